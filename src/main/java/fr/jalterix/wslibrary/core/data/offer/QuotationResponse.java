/*
 * Holds the reply to a quotation request as read from JSON: a status, the customer's internal
 * code, an optional coupon under the key "coupon" and the quotation details under
 * "quotationDetails". It has no setters, so its values come only from the parsed JSON.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.wslibrary.core.data.user.CustomerQuotationDetails;

public class QuotationResponse {
    @SerializedName("coupon")
    @Expose
    private CouponResponse couponResponse;

    @Expose
    private String customerInternalCode;

    @SerializedName("quotationDetails")
    @Expose
    private CustomerQuotationDetails customerQuotationDetails;

    @Expose
    private String status;

    public QuotationResponse() {}

    public CouponResponse getCouponResponse() {
        return couponResponse;
    }

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public CustomerQuotationDetails getCustomerQuotationDetails() {
        return customerQuotationDetails;
    }

    public String getStatus() {
        return status;
    }
}
