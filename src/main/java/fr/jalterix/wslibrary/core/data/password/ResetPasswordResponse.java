/*
 * Holds the reply to a password reset as read from JSON: customer codes, a description, a status
 * and mailSent. Every field is a string, mailSent included, so callers read it as text rather than
 * as a boolean.
 */
package fr.jalterix.wslibrary.core.data.password;

import com.google.gson.annotations.Expose;

public class ResetPasswordResponse {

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
    private String mailSent;

    @Expose
    private String status;

    /**
     * Constructor
     */
    public ResetPasswordResponse() {}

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

    public String getMailSent() {
        return mailSent;
    }

    public String getStatus() {
        return status;
    }



}
