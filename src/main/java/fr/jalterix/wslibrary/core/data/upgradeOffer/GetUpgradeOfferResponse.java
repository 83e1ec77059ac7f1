/*
 * Gson response that says whether an upgrade is possible, which offers are allowed, and why the
 * user is not eligible when they are not.
 */
package fr.jalterix.wslibrary.core.data.upgradeOffer;

import com.google.gson.annotations.Expose;

import java.util.List;

public class GetUpgradeOfferResponse {

    /**
     * This is a Boolean wrapper, so getEligible returns null when the key is absent, and unboxing
     * that null throws.
     */
    @Expose
    private Boolean isEligible;

    @Expose
    private List<String> offerAllowed;

    @Expose
    private String reasonNotEligible;

    public Boolean getEligible() {
        return isEligible;
    }

    public List<String> getOfferAllowed() {
        return offerAllowed;
    }

    public String getReasonNotEligible() {
        return reasonNotEligible;
    }
}
