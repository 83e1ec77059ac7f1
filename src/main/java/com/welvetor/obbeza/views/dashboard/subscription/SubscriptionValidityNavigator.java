/*
 * Supplies SubscriptionValidityViewModel with string lookups and formatted begin and end dates;
 * SubscriptionFragment implements it.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;

public interface SubscriptionValidityNavigator {
        String getStringRessource(ViewModel viewModel, int ressourceId);
        String getSubscriptionBeginDate(Subscription subscription);
        String getSubscriptionEndDate(Subscription subscription);
}
