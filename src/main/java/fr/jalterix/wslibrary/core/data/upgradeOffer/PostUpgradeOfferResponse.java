/*
 * Read-only Gson response to an upgrade-offer submission, holding a customer internal code, a
 * description and a status string. Fields absent from the JSON stay null.
 */
package fr.jalterix.wslibrary.core.data.upgradeOffer;

import com.google.gson.annotations.Expose;

@SuppressWarnings("SpellCheckingInspection")
public class PostUpgradeOfferResponse{
    @Expose
    private String customerInternalCode;
    @Expose
    private String description;
    @Expose
    private String status;

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

}
