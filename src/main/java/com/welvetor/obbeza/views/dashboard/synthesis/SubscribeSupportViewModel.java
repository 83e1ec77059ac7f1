/*
 * Decides which access-support elements the dashboard shows: card image and name, code image and
 * 8-digit code, pairing message, or NFC. The choice needs both the user and the subscription.
 * setUserInformation and setSubscription each store their value and rerun updateAccessDisplay,
 * which does nothing until both are present. The result depends on the user's access type and, for
 * codes, on whether the subscription is short. The label text comes from the navigator.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

public class SubscribeSupportViewModel extends ViewModel {

    private SubscribeSupportNavigator navigator;

    /**
     * Plain field read only by updateAccessDisplay; the layout cannot bind to it.
     */
    private Subscription subscription;

    private ObservableBoolean showCodeName = new ObservableBoolean(false);
    private ObservableBoolean showCardImg = new ObservableBoolean(false);
    private ObservableField<String> cardName = new ObservableField<>();
    private ObservableBoolean showCodeImg = new ObservableBoolean(false);
    private ObservableBoolean showCode8Digits = new ObservableBoolean(false);
    private ObservableField<User> userInformation = new ObservableField<>();
    private ObservableBoolean showPairingMessage = new ObservableBoolean(false);
    private ObservableBoolean showCardName = new ObservableBoolean(false);
    private ObservableBoolean nfcUsed = new ObservableBoolean(false);

    private void updateAccessDisplay() {
        if (userInformation.get() == null || subscription == null) return;

        CustomerDetails.AccessType type = userInformation.get().getCustomerDetails().getAccessType();
        // Flags are computed in locals and all published at the end, so every run resets the flags
        // that the current access type does not turn on.
        boolean showCodeName = false;
        boolean showCardImg = false;
        boolean showCodeImg = false;
        boolean showCode8Digits = false;
        boolean showPairingMessage = false;
        boolean showCardName = false;
        boolean nfcUsed = false;
        switch (type) {
            case ACCESS_TYPE_CARD:
                showCardImg = true;
                showCardName = true;
                break;
            case ACCESS_TYPE_CODE:
                showCodeName = true;
                showCodeImg = true;
                showCode8Digits = true;

                // A short subscription gets the code display without the pairing message.
                if (subscription.isShort()) {
                    break;
                }
                showPairingMessage = true;
                break;
            case ACCESS_TYPE_NFC:
                nfcUsed = true;
                break;
            // Any other access type leaves every flag false.
            default:
                break;
        }
        // Falls back to an empty label when no navigator is set.
        String cardNameString = "";
        if (navigator != null) {
            cardNameString = navigator.getAccessCodeString(userInformation.get());
        }
        this.showCodeName.set(showCodeName);
        this.showCardName.set(showCardName);
        this.showCardImg.set(showCardImg);
        cardName.set(cardNameString);
        this.showCodeImg.set(showCodeImg);
        this.showCode8Digits.set(showCode8Digits);
        this.showPairingMessage.set(showPairingMessage);
        this.nfcUsed.set(nfcUsed);
    }


    public ObservableField<String> getCardName() {
        return cardName;
    }

    public ObservableBoolean getNfcUsed() {
        return nfcUsed;
    }

    public ObservableBoolean getShowCardImg() {
        return showCardImg;
    }

    public ObservableBoolean getShowCardName() {
        return showCardName;
    }

    public ObservableBoolean getShowCode8Digits() {
        return showCode8Digits;
    }

    public ObservableBoolean getShowCodeImg() {
        return showCodeImg;
    }

    public ObservableBoolean getShowCodeName() {
        return showCodeName;
    }

    public ObservableBoolean getShowPairingMessage() {
        return showPairingMessage;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    /**
     * Overrides the flag directly; the next updateAccessDisplay run replaces it with the value
     * derived from the access type.
     */
    public void setNfcUsed(boolean nfcUsed) {
        this.nfcUsed.set(nfcUsed);
    }

    public void setSubscribeSupportNavigator(SubscribeSupportNavigator navigator) {
        this.navigator = navigator;
    }

    public void setSubscription(Subscription sub) {
        subscription = sub;
        updateAccessDisplay();
    }

    public void setUserInformation(User information) {
        userInformation.set(information);
        updateAccessDisplay();
    }
}
