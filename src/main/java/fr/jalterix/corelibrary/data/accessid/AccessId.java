/*
 * Mutable holder for three customer identifiers (an internal code, an external code and an access
 * id), each a nullable String that is set and read on its own through plain accessors.
 */
package fr.jalterix.corelibrary.data.accessid;

public class AccessId {
	
	private String customerInternalCode;
	private String customerExternalCode;
	private String customerAccessId;
	
	/**
	 * Leaves all three codes null until their setters are called.
	 */
	public AccessId() {
		
	}
	
	public String getCustomerAccessId() {
		return customerAccessId;
	}
	
	public String getCustomerExternalCode() {
		return customerExternalCode;
	}
	
	public String getCustomerInternalCode() {
		return customerInternalCode;
	}
	
	public void setCustomerAccessId(String customerAccessId) {
		this.customerAccessId = customerAccessId;
	}
	
	public void setCustomerExternalCode(String customerExternalCode) {
		this.customerExternalCode = customerExternalCode;
	}
	
	public void setCustomerInternalCode(String customerInternalCode) {
		this.customerInternalCode = customerInternalCode;
	}

}
