/*
 * Read-only view of a quotation as received in JSON. @SerializedName maps the quotationId and
 * amount keys onto these fields. With no setters, the fields are filled only by reflection, such
 * as Gson deserialization, and an amount missing from the input stays at the float default 0.0.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerQuotationDetails {

    @Expose
    @SerializedName("quotationId")
    private String customerQuotationId;

    /**
     * Amounts are single-precision floats, so decimal values such as 0.1 are held only
     * approximately.
     */
    @Expose
    @SerializedName("quotationTaxesAmount")
    private float customerQuotationTaxesAmount;

    @Expose
    @SerializedName("quotationAmountWithTaxes")
    private float customerQuotationTotalAmountWithTaxes;

    @Expose
    @SerializedName("quotationAmountWithoutTaxes")
    private float customerQuotationTotalAmountWithoutTaxes;

    public String getCustomerQuotationId() {
        return this.customerQuotationId;
    }

    public float getCustomerQuotationTaxesAmount() {
        return this.customerQuotationTaxesAmount;
    }

    public float getCustomerQuotationTotalAmountWithTaxes() {
        return this.customerQuotationTotalAmountWithTaxes;
    }

    public float getCustomerQuotationTotalAmountWithoutTaxes() {
        return this.customerQuotationTotalAmountWithoutTaxes;
    }
}
