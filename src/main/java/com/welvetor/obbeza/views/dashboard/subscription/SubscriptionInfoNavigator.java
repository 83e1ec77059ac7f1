/*
 * Callbacks SubscriptionInfoViewModel uses to reach its view: click forwarding, string lookup,
 * user updates, offer detail and upgrade requests; SubscriptionFragment implements it and
 * registers itself in onCreateView.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import android.view.View;

import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.User;

public interface SubscriptionInfoNavigator {
        void onClick(View view);
        String getStringRessource(ViewModel viewModel, int ressourceId);
        void updateUserData(User newUserInformation);
        void showOfferDetail(ViewModel viewModel, Subscription subscriptionSelected);
        void upgradeOffer(ViewModel viewModel, boolean isOfferUpgradeInProgress);

}
