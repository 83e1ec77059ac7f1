/*
 * Carries the settings a web-service client needs: a main URL, a base URL, a CRC URL and a user
 * and password pair, all plain mutable strings set together in the constructor and changeable one
 * at a time through the setters.
 */
package fr.jalterix.wslibrary;

public class WSParams {
	private String url;//Ws Url
	private String baseUrl;//Ws Url
	private String crcUrl;//Ws Url
	private String securedUser;
	private String securedPassword;
	
	/**
	 * Stores every argument as given, nulls included; no URL is checked or derived from another.
	 */
	public WSParams(String url, String baseUrl, String crcUrl, String securedUser, String securedPassword) {
		this.url = url;
		this.baseUrl = baseUrl;
		this.crcUrl = crcUrl;
		this.securedUser = securedUser;
		this.securedPassword = securedPassword;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public String getCrcUrl() {
		return crcUrl;
	}

	public String getSecuredPassword() {
		return securedPassword;
	}

	public String getSecuredUser() {
		return securedUser;
	}

	public String getUrl() {
		return url;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public void setCrcUrl(String crcUrl) {
		this.crcUrl = crcUrl;
	}

	public void setSecuredPassword(String securedPassword) {
		this.securedPassword = securedPassword;
	}

	public void setSecuredUser(String securedUser) {
		this.securedUser = securedUser;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
