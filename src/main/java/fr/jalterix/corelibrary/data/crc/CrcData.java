/*
 * Bag of settings and form data for a customer-request flow. It holds a form endpoint and org id,
 * debug settings, a version number, base URLs for a knowledge API and a login API, OAuth-style
 * client credentials, and the strings chosen for a case. Every field is read and written through
 * its own accessor with no checks, so the defaults set here are the only logic. The category tree
 * arrives as a List of Category, which is null until setCategories is called.
 */
package fr.jalterix.corelibrary.data.crc;

import java.util.List;

public class CrcData {

    /**
     * Defaults to a Salesforce web-to-case servlet address that requests UTF-8 encoding; setAction
     * replaces it.
     */
    private String action = "https://cs88.salesforce.com/servlet/servlet.WebToCase?encoding=UTF-8";
    /**
     * Holds a preset org id until setOrgid is called.
     */
    private String orgid = "YOUR_SALESFORCE_ORG_ID";
    private String firstname;
	private String abonne;
    private String param1;
    private String hardwareId;
    /**
     * Starts at 1 rather than the int default of 0.
     */
    private int debug = 1;
    /**
     * Empty rather than null by default.
     */
    private String debugEmail = "";
    /**
     * Starts at 1 rather than 0.
     */
    private int version = 1;
    private String baseUrlSalesforceKnowledgeApi;
    private String baseUrlLoginApi;
    /**
     * client_id through password are the usual parameters of an OAuth 2.0 token request;
     * CrcRequest carries public fields with the same names.
     */
    private String client_id;
    private String client_secret;
    private String grant_type;
    private String redirect_uri;
    private String username;
    private String password;
    /**
     * specificCase, subCategory, incident and request are plain strings with no link in this class
     * to the Category tree; subCategory here is a String, not a SubCategory.
     */
    private String specificCase;
    private String subCategory;
    private String incident;
    private String request;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<Category> categories = null;
    
    public String getAbonne() {
		return abonne;
	}

	public String getAction() {
        return action;
    }

    public String getBaseUrlLoginApi() {
        return baseUrlLoginApi;
    }

    public String getBaseUrlSalesforceKnowledgeApi() {
        return baseUrlSalesforceKnowledgeApi;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    /**
     * Returns the raw int, which is 1 unless setDebug changed it.
     */
    public int getDebug() {
        return debug;
    }

    public String getDebugEmail() {
        return debugEmail;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getIncident() {
        return incident;
    }

    public String getOrgid() {
        return orgid;
    }

    public String getParam1() {
        return param1;
    }

    public String getPassword() {
        return password;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public String getRequest() {
        return request;
    }

    public String getSpecificCase() {
        return specificCase;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getUsername() {
        return username;
    }

    public int getVersion() {
        return version;
    }

    public void setAbonne(String abonne) {
		this.abonne = abonne;
	}

	public void setAction(String action) {
        this.action = action;
    }

    public void setBaseUrlLoginApi(String baseUrlLoginApi) {
        this.baseUrlLoginApi = baseUrlLoginApi;
    }

    public void setBaseUrlSalesforceKnowledgeApi(String baseUrlSalesforceKnowledgeApi) {
        this.baseUrlSalesforceKnowledgeApi = baseUrlSalesforceKnowledgeApi;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public void setDebugEmail(String debugEmail) {
        this.debugEmail = debugEmail;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setIncident(String incident) {
        this.incident = incident;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public void setSpecificCase(String specificCase) {
        this.specificCase = specificCase;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
