/*
 * Collects the fields of a quotation request before it is serialized: offer code, coupon code,
 * quantity, an optional previous quotation id and optional services. Callers fill it through
 * setters and addOptionalServiceToActivate.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;

import fr.jalterix.corelibrary.data.offer.OptionalService;

import java.util.ArrayList;
import java.util.List;

public class QuotationRequest {
    @Expose
    private String couponCode;

    @Expose
    private String offerCode;

    /**
     * Stays null until the first add or set call, so getOptionalServiceToActivate can return null.
     */
    @Expose
    private List<OptionalService> optionalServiceToActivate = null;

    /**
     * Fixed to "MOBA" for every instance; no setter changes it.
     */
    @Expose
    private final String origin = "MOBA";

    @Expose
    private String previousQuotationId;

    @Expose
    private int quantity;

    public QuotationRequest() {}

    /**
     * Creates the list on first use and then appends; after setOptionalServiceToActivate, the
     * service goes into the caller's list, which must then accept add.
     */
    public void addOptionalServiceToActivate(OptionalService service) {
        if (optionalServiceToActivate == null) {
            optionalServiceToActivate = new ArrayList<>();
        }
        optionalServiceToActivate.add(service);
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<OptionalService> getOptionalServiceToActivate() {
        return optionalServiceToActivate;
    }

    public String getPreviousQuotationId() {
        return previousQuotationId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOptionalServiceToActivate(List<OptionalService> optionalServiceToActivate) {
        this.optionalServiceToActivate = optionalServiceToActivate;
    }

    public void setPreviousQuotationId(String previousQuotationId) {
        this.previousQuotationId = previousQuotationId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
