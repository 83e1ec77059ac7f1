/*
 * Builds the Gson request body for applying an upgrade offer. createUpgradeOfferRequest wraps an
 * offer code and a quotation id in an OfferUpgradeDetails and attaches it to a new request whose
 * origin is fixed. Both values are passed through as given, without any null check.
 */
package fr.jalterix.wslibrary.core.data.upgradeOffer;

import com.google.gson.annotations.Expose;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class UpgradeOfferRequest{
    // This field is final with a constant value and has no setter, so every request serializes
    // origin as "MOBA".
    @Expose
    private final String origin = "MOBA";
    @Expose
    private OfferUpgradeDetails offerUpgradeDetails;

    public OfferUpgradeDetails getOfferUpgradeDetails() {
        return offerUpgradeDetails;
    }

    public void setOfferUpgradeDetails(OfferUpgradeDetails offerUpgradeDetails) {
        this.offerUpgradeDetails = offerUpgradeDetails;
    }

    public String getOrigin() {
        return origin;
    }

    // Static nested class, so the factory can create it without an enclosing UpgradeOfferRequest
    // instance.
    public static class OfferUpgradeDetails {
        @Expose
        private String offerUpgradeCode;
        @Expose
        private String quotationId;

        public String getOfferUpgradeCode() {
            return offerUpgradeCode;
        }

        public String getQuotationId() {
            return quotationId;
        }

        public void setOfferUpgradeCode(String offerUpgradeCode) {
            this.offerUpgradeCode = offerUpgradeCode;
        }

        public void setQuotationId(String quotationId) {
            this.quotationId = quotationId;
        }
    }

    // Example: ("A", "Q1") yields a request whose JSON holds origin "MOBA" and an
    // offerUpgradeDetails object with offerUpgradeCode "A" and quotationId "Q1".
    public static UpgradeOfferRequest createUpgradeOfferRequest(String offerCode, String quotationId){
        UpgradeOfferRequest request = new UpgradeOfferRequest();
        OfferUpgradeDetails details = new OfferUpgradeDetails();
        details.setOfferUpgradeCode(offerCode);
        details.setQuotationId(quotationId);
        request.setOfferUpgradeDetails(details);
        return request;
    }
}
