package com.welvetor.obbeza.views.tunnel.details;

import androidx.fragment.app.Fragment;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;

/**
 * Interface for communication between the offer details fragment and its parent activity
 */
public interface OnDetailsInteractionListener {
    /**
     * Notify activity that user has choosed an offer
     *
     * @param fragment            current fragment
     * @param offer               choosed offer
     * @param bikeNumber          number of bike selected by user
     * @param selectedPlan        selected plan
     * @param periodicPaymentType selected payment by user
     * @param paidNow             payment flag of the chosen offer
     */
    void onSubcribe(Fragment fragment, Offer offer, int bikeNumber, Plan selectedPlan, PeriodicPaymentType periodicPaymentType, boolean paidNow);

    void onCancel(Fragment fragment);
}
