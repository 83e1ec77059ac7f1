/*
 * Holds the observable validity state bound to the subscription's validity section: the
 * subscription, its formatted begin and end dates and the remaining time. setSubscription stores
 * the subscription and recomputes all three strings through the navigator. The date updates call
 * the navigator without a null check, so setSubscriptionValidityNavigator must come first.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.offer.Subscription;

public class SubscriptionValidityViewModel extends ViewModel {

    private SubscriptionValidityNavigator navigator;
    private ObservableField<Subscription> subscription = new ObservableField<>();
    private ObservableField<String> timeLeft = new ObservableField<>();
    private ObservableBoolean showPairingMessage = new ObservableBoolean();
    private ObservableField<String> beginDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();


    /**
     * Formatting is delegated to the fragment, which reads the subscription's dates and so needs a
     * non-null subscription.
     */
    private void updateBeginDate(Subscription subscription) {
        this.beginDate.set(navigator.getSubscriptionBeginDate(subscription));
    }

    private void updateEndDate(Subscription subscription) {
        this.endDate.set(navigator.getSubscriptionEndDate(subscription));
    }

    /**
     * Shows whole days when at least one day remains, e.g. three days as "3" plus the days string.
     * Otherwise it shows hours then minutes, e.g. "5" hours "20" minutes. A null subscription or
     * navigator gives an empty string.
     */
    private void updateTimeLeft(Subscription subscription) {
        String strTimeLeft = "";
        if (subscription != null && navigator != null) {
            if (subscription.getNumberDaysLeft() >= 1) {
                strTimeLeft += String.valueOf(subscription.getNumberDaysLeft());
                strTimeLeft += " " + navigator.getStringRessource(this, R.string.days);
            } else {
                strTimeLeft += String.valueOf(subscription.getNumberHoursLeft());
                strTimeLeft += " " + navigator.getStringRessource(this, R.string.hours);
                strTimeLeft += " " + String.valueOf(subscription.getNumberMinutesLeft());
                strTimeLeft += " " + navigator.getStringRessource(this, R.string.minutes);
            }
        }
        timeLeft.set(strTimeLeft);
    }

    public ObservableBoolean getShowPairingMessage() {
        return showPairingMessage;
    }

    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<String> getSubscriptionBeginDate() {
        return beginDate;
    }

    public ObservableField<String> getSubscriptionEndDate() {
        return endDate;
    }

    public ObservableField<String> getSubscriptionTimeLeft() {
        return timeLeft;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription.set(subscription);
        updateTimeLeft(subscription);
        updateBeginDate(subscription);
        updateEndDate(subscription);
    }

    public void setSubscriptionValidityNavigator(SubscriptionValidityNavigator navigator) {
        this.navigator = navigator;
    }
}
