/*
 * Holds the result of a user-creation call: a status, an error description and the customer
 * internal code. All three are plain strings, stored and returned without interpretation; the
 * internal code uses the same field name as in UserData.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class UserCreateResponse {

    @Expose
    private String customerInternalCode;

    @Expose
    private String errorDescription;

    @Expose
    private String status;

    public String getCustomerInternalCode() {
        return this.customerInternalCode;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCustomerInternalCode(final String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
    }

    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setStatus(final String status) {
        this.status = status;
    }
}
