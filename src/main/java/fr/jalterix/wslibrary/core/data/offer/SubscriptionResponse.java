/*
 * Extends the offer fields of OfferResponse with the data of one subscription read from JSON:
 * begin and end dates as longs, a coupon, an offer id and a new-tariff flag. The end date and that
 * flag also have setters, so callers can adjust them after parsing.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse extends OfferResponse {
    /**
     * Read from "subscriptionDate"; stays 0 when the key is absent, as does endDate.
     */
    @Expose
    @SerializedName("subscriptionDate")
    private long beginDate;

    @SerializedName("coupon")
    @Expose
    private CouponResponse coupon;

    @Expose
    @SerializedName("terminationDate")
    private long endDate;

    @Expose
    @SerializedName("offre")
    private String offerId;

    @Expose
    @SerializedName("newTarif")
    private boolean isNewPrice;

    public long getBeginDate() {
        return beginDate;
    }

    public CouponResponse getCoupon() {
        return coupon;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean isNewPrice() {
        return isNewPrice;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setNewPrice(boolean newPrice) {
        isNewPrice = newPrice;
    }
}
