/*
 * Callbacks that tunnel fragments send up to their hosting activity, covering offer choices,
 * renewal, user data, payment, navigation and keyboard events. ContactFragment gets the activity
 * as this type in onAttach. It calls closeSoftKeyBoard on form touches, onCancel on cancel, and
 * onAddressValidated once the form is valid.
 */
package com.welvetor.obbeza.views.tunnel;

import androidx.fragment.app.Fragment;

import com.welvetor.obbeza.views.tunnel.address.ContactFragment;
import com.welvetor.obbeza.views.tunnel.contact.UserInformationFragment;
import com.welvetor.obbeza.views.tunnel.duration.OfferType;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;

/**
 * This interface must be implemented by activities that contain this
 * fragment to allow an interaction in this fragment to be communicated
 * to the activity and potentially other fragments contained in that
 * activity.
 */

public interface OnOfferInteractionListener {

    /**
     * ContactFragment calls this on every touch of its form, before the touch reaches the fields.
     */
    void closeSoftKeyBoard();

    void inProgress(boolean show);

    /**
     * ContactFragment disables its next button before this call and leaves it off; the passed
     * fragment's setNextButtonEnable is the way to turn it back on.
     */
    void onAddressValidated(ContactFragment fragment, User user);

    void onBikeNumberSelected(int selectedBikes);

    void onCancel(Fragment fragment);

    void onCgauValidated(Offer offer);

    void onCustomerInternalCodeReceived(String receivedCustomerInternalCode);

    void onGoToDashboardSubscriptionInfo();

    void onGoToHome();

    void onMailInfoServiceSwitchChecked(boolean infoServiceSwitchChecked);

    void onMailMarketingSwitchChecked(boolean marketingSwitchChecked);

    void onOfferCardSelected(OfferCard offerCardSelected);

    void onOfferSelected(Offer offerSelected);

    void onOfferTypeSelected(OfferType selectedOfferType);

    void onRenewalSelected(Offer offer, boolean isForRenewal);

    void onShowCgau(Offer offerSelected);

    void onSupportDocFinished();

    void onUserInformationValidated(UserInformationFragment fragment, User updatedUser);

    void onUserPaid(Quotation quotation, PaymentMethod paymentMethod);

    void showSoftKeyBoard();
}
