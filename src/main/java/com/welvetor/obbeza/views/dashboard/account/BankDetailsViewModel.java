/*
 * Holds the bank-details section state for data binding: the current card, the SEPA entry, the
 * formatted card expiry, an advert message and an editable flag, all filled in by the hosting
 * screen. The user is stored separately, and edit() turns it and the card id into IngenicoParams,
 * which it hands to the navigator together with whether a confirmation is needed.
 */
package com.welvetor.obbeza.views.dashboard.account;

import android.text.SpannableString;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.utils.WhatPaymentMethod;

import fr.jalterix.corelibrary.data.payments.IngenicoParams;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppConstants;
import fr.jalterix.corelibrary.utils.DateUtils;

import java.util.Date;

public class BankDetailsViewModel extends ViewModel {

    /**
     * Set through setUserInformation; until then edit() does nothing.
     */
    private User user;

    private BankDetailsNavigator navigator;

    public ObservableField<PaymentMethod> paymentCard = new ObservableField<>();
    public ObservableField<PaymentMethod> paymentSepa = new ObservableField<>();
    public ObservableField<String> cardExpirationDateString = new ObservableField<>();
    public ObservableField<SpannableString> advertMessage = new ObservableField<>();
    public ObservableField<Boolean> editablePaymentMethod = new ObservableField<>();

    public void edit() {
        if (user == null)
            return;

        // A missing card yields a null id rather than failing.
        String cardId = paymentCard.get() != null ? paymentCard.get().getId() : null;
        IngenicoParams params = new IngenicoParams(user, null, 1.0F, cardId, false);

        // True when the card is a credit card or the SEPA entry is active, so the navigator asks
        // before replacing an existing method; with neither, it opens the editor directly.
        boolean shouldConfirmPaymentMethodEdit = new WhatPaymentMethod(paymentCard.get()).isCreditCard() || new WhatPaymentMethod(paymentSepa.get()).isActiveSepa();
        // The navigator must have been set through setBankDetailsNavigator before this runs.
        navigator.updatebankDetails(params, shouldConfirmPaymentMethodEdit);
    }

    public void setBankDetailsNavigator(BankDetailsNavigator navigator) {
        this.navigator = navigator;
    }

    public void setEditablePaymentMethod(boolean state) {
        editablePaymentMethod.set(state);
    }

    public void setPaymentCard(PaymentMethod paymentMethod) {
        paymentCard.set(paymentMethod);

        // A null card clears paymentCard but keeps the previously formatted expiry text.
        if (paymentMethod != null)
        {
            // Expiration date
            Date expirationDate = paymentMethod.getExpirationDate();
            String formattedDate = DateUtils.getPaymentCardDate(expirationDate, AppConstants.MM_YY_DATE_FORMAT);
            cardExpirationDateString.set(formattedDate);
        }
    }

    public void setPaymentSepa(PaymentMethod paymentMethod) {
        paymentSepa.set(paymentMethod);
    }

    public ObservableField<PaymentMethod> getPaymentCard() {
        return paymentCard;
    }

    public ObservableField<PaymentMethod> getPaymentSepa() {
        return paymentSepa;
    }

    public ObservableField<SpannableString> getAdvertMessage() {
        return advertMessage;
    }

    public ObservableField<Boolean> getEditablePaymentMethod() {
        return editablePaymentMethod;
    }

    public void setUserInformation(User user) {
        this.user = user;
    }

}
