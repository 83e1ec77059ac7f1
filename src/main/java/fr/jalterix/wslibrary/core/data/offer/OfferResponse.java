/*
 * Holds one offer as read from JSON, with Gson annotations mapping the service's keys onto field
 * names. The top-level fields describe the offer and its flags, while details nests an
 * OfferDetailResponse whose arborescence map holds PlanResponse entries, each with annual and
 * monthly PeriodicPaymentResponse prices. The bike count arrives as text that getNbVelo turns into
 * a number.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.corelibrary.data.offer.OfferDetailTariffByType;
import fr.jalterix.wslibrary.core.adapter.OfferTariffDeserializer;

import java.util.HashMap;
import java.util.List;

/**
 * Base class for the response of offers
 */
public class OfferResponse {
    /**
     * Read from the JSON key "categorie"; the Java field name plays no part in the mapping.
     */
    @SerializedName("categorie")

    @Expose
    private String category;

    @Expose
    private String description;

    /**
     * Starts as an empty OfferDetailResponse when the object is built through its constructor, so
     * getDetails() is not null unless the JSON supplies an explicit null.
     */
    @Expose
    private OfferDetailResponse details = new OfferDetailResponse();

    @Expose
    private String id;

    @Expose
    private boolean bonus;

    @Expose
    @SerializedName("isShort")
    private boolean isShortTerm;

    @Expose
    @SerializedName("justificatif")
    private boolean receiptRequested;

    @Expose
    @SerializedName("overflow")
    private boolean isOverFlow;

    @Expose
    @SerializedName("reabonnement")
    private boolean resubscriptionAllowed;

    /**
     * Kept as the raw text from the JSON; getNbVelo converts it on each call.
     */
    @Expose
    private String nbVelo;

    @Expose
    private String subtitle;

    @Expose
    private String title;


    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public OfferDetailResponse getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    /**
     * Parses nbVelo as a decimal int and falls back to 0 on any NumberFormatException: "3" gives
     * 3, while null, "", "2.5" or "99999999999" (out of int range) all give 0.
     */
    public int getNbVelo() {
        int nbVelo = 0;
        try {
            nbVelo = Integer.parseInt(this.nbVelo);
        } catch (NumberFormatException e) {
            nbVelo = 0;
        }
        return nbVelo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBonus() {
        return bonus;
    }

    public boolean isOverFlow() {
        return isOverFlow;
    }

    public boolean isReceiptRequested() {
        return receiptRequested;
    }

    public boolean isResubscriptionAllowed() {
        return resubscriptionAllowed;
    }

    public boolean isShort() {
        return isShortTerm;
    }


    public class OfferDetailResponse {
        @Expose
        @SerializedName("baseOfferId")
        private String baseOfferId;

        /**
         * Read from the "arborescence" key; each map entry pairs a string key with one
         * PlanResponse.
         */
        @Expose
        @SerializedName("arborescence")
        private HashMap<String, PlanResponse> plansResponse;

        /**
         * Built by OfferTariffDeserializer instead of Gson's default field-by-field reading, so
         * the list's content depends on that adapter.
         */
        @Expose
        @JsonAdapter(OfferTariffDeserializer.class)
        private List<OfferDetailTariffByType> tarifs;

        @Expose
        private int cautionMeca;

        @Expose
        private int cautionElec;

        @Expose
        private float prices;

        @Expose
        private HashMap<String, List<String>> informations;

        public String getBaseOfferId() {
            return baseOfferId;
        }

        public int getCautionElec() {
            return cautionElec;
        }

        public int getCautionMeca() {
            return cautionMeca;
        }

        /**
         * Returns the stored map itself, so changes made by a caller show up in this response.
         */
        public HashMap<String, List<String>> getInformations() {
            return informations;
        }

        public HashMap<String, PlanResponse> getPlansResponse() {
            return plansResponse;
        }

        public float getPrices() {
            return prices;
        }

        public List<OfferDetailTariffByType> getTarifs() {
            return tarifs;
        }

        public void setBaseOfferId(String baseOfferId) {
            this.baseOfferId = baseOfferId;
        }
    }

    public class PlanResponse {
        @Expose
        private String description;

        @Expose
        private List<String> informations;

        @Expose
        private PeriodicPaymentResponse annuelle = new PeriodicPaymentResponse();

        @Expose
        private PeriodicPaymentResponse mensuelle = new PeriodicPaymentResponse();

        public PeriodicPaymentResponse getAnnuelle() {
            return annuelle;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getInformations() {
            return informations;
        }

        public PeriodicPaymentResponse getMensuelle() {
            return mensuelle;
        }
    }

    public class PeriodicPaymentResponse {
        @Expose
        @SerializedName("offre")
        private String offerId;

        /**
         * A boxed Float, so it is null when "prix" is absent or null; unboxing it into a float
         * without a check throws NullPointerException.
         */
        @Expose
        @SerializedName("prix")
        private Float price;

        public String getOfferId() {
            return offerId;
        }

        public Float getPrice() {
            return price;
        }
    }

}
