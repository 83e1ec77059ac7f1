/*
 * Wraps the invoice list reply: the payments come from the customerPaymentDtoList key and the
 * outcome from a nested actionStatus object. The outer getters flatten actionStatus so callers
 * need no null check on it. Each returns null for errorCode, message or status when that object is
 * absent.
 */
package fr.jalterix.wslibrary.core.data.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Invoices information list response model.
 *
 */
public class InvoiceInformationResponse {

    @Expose
    private ActionStatus actionStatus = null;
    @Expose
    @SerializedName("customerPaymentDtoList")
    private List<Invoice> invoiceList = null;

    //<------------------- GETTER(S) ------------------->//

    public String getErrorCode() {
        return actionStatus != null ? actionStatus.getErrorCode() : null;
    }

    public String getErrorMessage() {
        return actionStatus != null ? actionStatus.getErrorMessage() : null;
    }

    /**
     * May be null when the reply carries no customerPaymentDtoList key.
     */
    public List<Invoice> getInvoiceList() {
        return invoiceList;
    }

    public String getStatus() {
        return actionStatus != null ? actionStatus.getStatus() : null;
    }

    //<------------------- INNER CLASS ------------------->//

    public class ActionStatus {

        @Expose
        private String errorCode;
        /**
         * Filled from the key message, not errorMessage.
         */
        @Expose
        @SerializedName("message")
        private String errorMessage;
        @Expose
        private String status;

        //<------------------- GETTER(S) ------------------->//

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getStatus() {
            return status;
        }

    }

}
