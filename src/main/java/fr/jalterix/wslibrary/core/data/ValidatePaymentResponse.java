/*
 * Reply to a payment validation holding seven strings, filled by Gson or through the setters. None
 * of them are parsed or checked, so a missing key leaves that field null.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;

/**
 * Carries the same five fields as RegenerateAccessIdResponse, plus customerAccessType and
 * customerOrderId.
 */
public class ValidatePaymentResponse {
    @Expose
    private String customerAccessId;
    @Expose
    private String customerAccessType;
    @Expose
    private String customerExternalCode;
    @Expose
    private String customerInternalCode;
    @Expose
    private String customerOrderId;
    @Expose
    private String description;
    /**
     * status is plain text, and the class defines no known values for it.
     */
    @Expose
    private String status;

    /**
     * The empty constructor lets Gson create the object before it sets the fields by reflection.
     */
    public ValidatePaymentResponse() {
    }

    public String getCustomerAccessId() {
        return customerAccessId;
    }

    public String getCustomerAccessType() {
        return customerAccessType;
    }

    public String getCustomerExternalCode() {
        return customerExternalCode;
    }

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public String getCustomerOrderId() {
        return customerOrderId;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public void setCustomerAccessId(String customerAccessId) {
        this.customerAccessId = customerAccessId;
    }

    public void setCustomerAccessType(String customerAccessType) {
        this.customerAccessType = customerAccessType;
    }

    public void setCustomerExternalCode(String customerExternalCode) {
        this.customerExternalCode = customerExternalCode;
    }

    public void setCustomerInternalCode(String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
    }

    public void setCustomerOrderId(String customerOrderId) {
        this.customerOrderId = customerOrderId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
