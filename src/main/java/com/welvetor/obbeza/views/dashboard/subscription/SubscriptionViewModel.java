/*
 * Holds the observable state for the subscription screen: the current subscription, the chosen
 * payment method, the user, a progress flag and the automatic-renewal checkbox. Each setter stores
 * its value and also derives display flags from it. setSubscription decides whether the renewal
 * layout shows, and setPaymentMethod decides whether the SEPA waiting wording shows. The checkbox
 * starts from the user's stored renewal preference and changes through onCheckBoxChange.
 * updateUserInformation copies it back into the held user and passes that user to the navigator if
 * one is set.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.utils.WhatPaymentMethod;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;

public class SubscriptionViewModel extends ViewModel {

    /**
     * Receives the updated user from updateUserInformation; may stay null, in which case the
     * checkbox state is only written into the held user.
     */
    private SubscriptionInfoNavigator navigator;
    private ObservableField<Subscription> subscription = new ObservableField<>();
    private ObservableBoolean inProgress = new ObservableBoolean(false);
    private ObservableField<PaymentMethod> paymentMethod = new ObservableField<>();
    private ObservableField<Boolean> showSepaAwaitingWording = new ObservableField<>();
    private ObservableField<User> userInformation = new ObservableField<>();
    private ObservableBoolean renewSubscriptionAutoChecked = new ObservableBoolean(false);
    private ObservableBoolean showRenewLayout = new ObservableBoolean(false);

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableField<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    public ObservableBoolean getRenewSubscriptionAutoChecked() {
        return renewSubscriptionAutoChecked;
    }

    public ObservableBoolean getShowRenewLayout() {
        return showRenewLayout;
    }

    public ObservableField<Boolean> getShowSepaAwaitingWording() {
        return showSepaAwaitingWording;
    }

    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public void inProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void onCheckBoxChange(boolean selected) {
        renewSubscriptionAutoChecked.set(selected);
    }

    /**
     * The wording shows only when a method exists and is SEPA awaiting with no other method; the
     * no-method check runs first, so it wins if both checks would be true.
     */
    public void setPaymentMethod(PaymentMethod pm) {
        paymentMethod.set(pm);
        WhatPaymentMethod key = new WhatPaymentMethod(pm);
        if (key.hasNoPaymentMethod()) {
            setShowSepaAwaitingWording(false);
        } else if (key.isSepaAwaitingNoOtherMethod()) {
            setShowSepaAwaitingWording(true);
        } else {
            setShowSepaAwaitingWording(false);
        }
    }

    public void setShowSepaAwaitingWording(boolean showSepaAwaitingWording) {
        this.showSepaAwaitingWording.set(showSepaAwaitingWording);
    }

    public void setSubscription(Subscription sub) {
        // Computed before the subscription is published, so observers reacting to the new
        // subscription already see the matching flag; sub must be non-null because its id is read.
        showRenewLayout.set(sub.getId() != null && sub.isNewPrice());
        subscription.set(sub);
    }

    public void setSubscriptionInfoNavigator(SubscriptionInfoNavigator navigator) {
        this.navigator = navigator;
    }

    public void setUserInformation(User information) {
        userInformation.set(information);
        // A null user unchecks the box rather than keeping the previous checkbox state.
        boolean newValue = information != null ? information.getCustomerControls().getAutomaticSubscriptionRenewal() : false;
        renewSubscriptionAutoChecked.set(newValue);
    }

    public void updateUserInformation() {
        if (userInformation.get() == null) return;

        // Mutates the held User in place, so no new object is set on the observable field and it
        // sends no change notification.
        userInformation.get().getCustomerControls().setAutomaticSubscriptionRenewal(renewSubscriptionAutoChecked.get());
        if (navigator != null) {
            navigator.updateUserData(userInformation.get());
        }
    }
}
