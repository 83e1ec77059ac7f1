/*
 * Builds the body for fetching one invoice. It sends the given reference under the key
 * paymentReference, with an origin that the constructor fixes to MOBA.
 */
package fr.jalterix.wslibrary.core.data.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Invoice request model.
 *
 */
public class InvoiceRequest {

    @Expose
    private String origin;
    @Expose
    @SerializedName("paymentReference")
    private String reference;

    public InvoiceRequest(String paymentReference) {
        this.reference = paymentReference;
        this.origin = "MOBA";
    }

    //<------------------- SETTER(S) ------------------->//

    public void setReference(String reference) {
        this.reference = reference;
    }

}
