/*
 * Carries a subscription request to be serialized: the offer code, a quantity, optional services
 * and the fixed origin "MOBA". It mirrors QuotationRequest without the coupon and previous
 * quotation fields, and builds its service list the same lazy way.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;

import fr.jalterix.corelibrary.data.offer.OptionalService;

import java.util.ArrayList;
import java.util.List;

public class SubscribeRequest {
    @Expose
    private String offerCode;

    @Expose
    private List<OptionalService> optionalServiceToActivate = null;

    /**
     * Stays 0 until setQuantity is called.
     */
    @Expose
    private int quantity;

    @Expose
    private final String origin = "MOBA";

    public SubscribeRequest() {}

    /**
     * Allocates the list on the first call, then appends; a list passed to
     * setOptionalServiceToActivate receives later adds directly.
     */
    public void addOptionalServiceToActivate(OptionalService service) {
        if (optionalServiceToActivate == null) {
            optionalServiceToActivate = new ArrayList<>();
        }
        optionalServiceToActivate.add(service);
    }

    public String getOfferCode() {
        return offerCode;
    }

    public List<OptionalService> getOptionalServiceToActivate() {
        return optionalServiceToActivate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setOptionalServiceToActivate(List<OptionalService> optionalServiceToActivate) {
        this.optionalServiceToActivate = optionalServiceToActivate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
