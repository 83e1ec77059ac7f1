/*
 * Request body pairing a customer quotation id with an origin, both set through the setters after
 * the empty constructor.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidatePaymentRequest {
    @Expose
    @SerializedName("customerQuotationId")
    private String customerQuotationId;
    @Expose
    @SerializedName("origin")
    private String origin;

    public ValidatePaymentRequest() {
    }

    public String getCustomerQuotationId() {
        return customerQuotationId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setCustomerQuotationId(String customerQuotationId) {
        this.customerQuotationId = customerQuotationId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
