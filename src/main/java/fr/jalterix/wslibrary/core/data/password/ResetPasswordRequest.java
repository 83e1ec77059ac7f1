/*
 * Builds the JSON body for a password reset from a customer's external code plus the origin
 * "MOBA".
 */
package fr.jalterix.wslibrary.core.data.password;

import com.google.gson.annotations.Expose;

public class ResetPasswordRequest {
    /**
     * Attributes
     */
    @Expose
    private String origin = "MOBA";

    @Expose
    private String customerExternalCode;

    /**
     * Constructor
     */
    public ResetPasswordRequest(String customerExternalCode) {
        // Removes every whitespace character, so "AB 12 34" becomes "AB1234"; a null code throws
        // NullPointerException here, and the setter stores its value unchanged.
        this.customerExternalCode = customerExternalCode.replaceAll("\\s", "");
    }

    /**
     * Setters
     */
    public void setCustomerExternalCode(String customerExternalCode) {
        this.customerExternalCode = customerExternalCode;
    }
}
