/*
 * Callbacks that dashboard fragments use to ask their host to navigate, open payment or offer
 * screens, show dialogs, or report trip and station taps. DashboardActivity implements them.
 */
package com.welvetor.obbeza.views.dashboard;

import androidx.fragment.app.Fragment;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.IngenicoParams;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;

import java.util.ArrayList;

public interface OnDashboardInteractionListener {
    void startCRCActivity(Fragment fragment);
    void startCRCActivityFromTrip(Fragment fragment, String tripCID);
    void startIngenicoActivity(Fragment fragment, IngenicoParams params);
    void startOfferDetailActivity(Fragment fragment, Subscription sub);
    void showAlert(Integer messageId);
    /**
     * In DashboardActivity, isPayOnLine true removes the confirm button and the promotional button
     * labels.
     */
    void showAlertUpgrade(Integer titleId, Integer messageId, Integer detailId, boolean isPayOnLine, ArrayList<String> upgradeOfferList);
    void showChangePasswordDialog();
    void tripClicked(Trip trip);
    void showAccountFragment();
    void favoriteStationClicked(Station station);
}
