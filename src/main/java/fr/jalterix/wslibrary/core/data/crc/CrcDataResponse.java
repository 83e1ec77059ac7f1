/*
 * CrcDataResponse is a Gson model for the configuration the request flow reads. It holds a form
 * action target, an org id, debug settings, text fields, the nested category tree, two API base
 * URLs, a hardware id, a nested credentials block and a version. The class has an implicit no-arg
 * constructor that Gson can use, so field initializers run first and JSON values then overwrite
 * them. Fields absent from the JSON keep their initial defaults. The nested CrcParametersResponse
 * has getters only, so only deserialization can populate it.
 */
package fr.jalterix.wslibrary.core.data.crc;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CrcDataResponse {


    @Expose
    private String param1;

    /**
     * Default submission target, kept unless the JSON supplies an action value.
     */
    @Expose
    private String action = "https://cs88.salesforce.com/servlet/servlet.WebToCase?encoding=UTF-8" ;

    /**
     * Kept as initialized unless the response includes orgid. Nothing here checks it before use.
     */
    @Expose
    private String orgid = "YOUR_SALESFORCE_ORG_ID" ;

    /**
     * An int that starts at 1. A JSON debug value replaces it, and setDebug can change it later.
     */
    @Expose
    private int debug = 1;

    /**
     * Starts empty rather than null, so reading it never needs a null check unless JSON or
     * setDebugEmail sets null.
     */
    @Expose
    private String debugEmail = "";

    @Expose
    private String firstname;

    @Expose
    private String incident;

    @Expose
    private String abonne;

    @Expose
    private String request;

    @Expose
    private String specificCase;

    @Expose
    private String subCategory;

    /**
     * Holds the full category tree. Each Category's exposed subCategories, and each SubCategory's
     * items, are parsed from the same JSON. Null when categories is absent.
     */
    @Expose
    private List<Category> categories = null;

    @Expose
    private String baseUrlSalesforceKnowledgeApi;

    /**
     * No setter exists for this field, so only deserialization sets it.
     */
    @Expose
    private String baseUrlLoginApi;


    @Expose
    private String hardwareId;

    /**
     * Null when the JSON has no parameters object. Because the nested class has no setters, its
     * values come only from the JSON.
     */
    @Expose
    private CrcParametersResponse parameters;

    /**
     * Starts at 1 and is replaced when the response carries a version.
     */
    @Expose
    private int version = 1;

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
    public int getDebug() {
        return debug;
    }
    public String getDebugEmail() {
        return debugEmail;
    }
    public String getFirstname() {
        return firstname;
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
    public CrcParametersResponse getParameters() {
        return parameters;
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
    public int getVersion() {
        return version;
    }

    public void setAbonne(String abonne) {
        this.abonne = abonne;
    }
    public void setAction(String action) {
        this.action = action;
    }
    public void setBaseUrlSalesforceKnowledgeApi(String baseUrlSalesforceKnowledgeApi) {
        this.baseUrlSalesforceKnowledgeApi = baseUrlSalesforceKnowledgeApi;
    }
    public void setCategories(List<Category> categories) {
        this.categories = categories;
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
    public void setRequest(String request) {
        this.request = request;
    }
    public void setSpecificCase(String specificCase) {
        this.specificCase = specificCase;
    }
    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
    public void setVersion(int version) {
        this.version = version;
    }


    public class CrcParametersResponse {

        @Expose
        private String username;

        @Expose
        private String password;

        @Expose
        private String grant_type;

        @Expose
        private String redirect_uri;

        @Expose
        private String client_id;

        @Expose
        private String client_secret;



        public String getClient_id() {
            return client_id;
        }
        public String getClient_secret() {
            return client_secret;
        }
        public String getGrant_type() {
            return grant_type;
        }
        public String getPassword() {
            return password;
        }
        public String getRedirect_uri() {
            return redirect_uri;
        }
        public String getUsername() {
            return username;
        }

    }

}
