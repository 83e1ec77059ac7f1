/*
 * Holds the current subscription and its formatted end date. setSubscription stores the
 * subscription and asks the navigator for the date text, so the navigator must be set first.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;

public class SubscribeValidityViewModel extends ViewModel {

    private SubscribeValidityNavigator navigator;
    private ObservableField<Subscription> subscription = new ObservableField<>();
    private ObservableField<String> subscriptionEndDate = new ObservableField<>();

    /**
     * Formatting is delegated entirely to the navigator, which receives the same subscription that
     * was just stored.
     */
    private void updateSubscriptionEndDate(Subscription sub) {
        subscriptionEndDate.set(navigator.getSubscriptionEndDate(sub));
    }


    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<String> getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscribeValidityNavigator(SubscribeValidityNavigator navigator) {
        this.navigator = navigator;
    }

    public void setSubscription(Subscription sub) {
        subscription.set(sub);
        updateSubscriptionEndDate(sub);
    }
}
