/*
 * Read-only reply holding five exposed strings. With no setters or constructor, the values come
 * only from Gson reflection and are null when absent.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;

/**
 * All five of its fields also appear in ValidatePaymentResponse, which adds an access type and an
 * order id.
 */
public class RegenerateAccessIdResponse {
    @Expose
    private String description;
    @Expose
    private String customerExternalCode;
    @Expose
    private String customerInternalCode;
    @Expose
    private String customerAccessId;
    @Expose
    private String status;

    public String getCustomerAccessId() { return customerAccessId; }

    public String getCustomerExternalCode() {
        return customerExternalCode;
    }

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }
}
