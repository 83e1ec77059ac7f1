/*
 * Carries three plain strings (a status, an internal customer code and an error description) that
 * start as null and are read and written only through the accessors, with no checks on their
 * content.
 */
package fr.jalterix.corelibrary.data.user;

public class UserCreateResponse {
    private String status;
    private String customerInternalCode;
    private String errorDescription;

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setCustomerInternalCode(String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
