/*
 * Holds the reply to a password change as read from JSON: the customer's external and internal
 * codes, a description and a status, all as strings. It has no setters.
 */
package fr.jalterix.wslibrary.core.data.password;

import com.google.gson.annotations.Expose;

public class ChangePasswordResponse {

    /**
     * Attributes
     */
    @Expose
    private String customerExternalCode;

    @Expose
    private String customerInternalCode;

    @Expose
    private String description;

    @Expose
    private String status;

    /**
     * Constructor
     */
    public ChangePasswordResponse() {}

    /**
     * Getters
     */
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
