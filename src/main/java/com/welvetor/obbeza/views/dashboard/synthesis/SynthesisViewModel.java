/*
 * Holds the observable state for the dashboard summary screen: the user's display name, formatted
 * phone numbers, stats visibility and access-related flags. setUserInformation and setSubscription
 * each store their input and then call updateAccessState. Because both setters trigger that
 * recomputation, they can be called in either order; the access flags are only filled in once both
 * user and subscription are present. setUserInformation also passes the user on to the parent
 * class through setUser. onClick forwards to the navigator, so setmNavigator must be called before
 * any click reaches this model.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.nfc.domain.usecase.IsNfcSupportedUseCase;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

/**
 * Dashboard synthesis view model
 */
public class SynthesisViewModel extends SynthesisViewModelKt {


    /**
     * Full name built from the non-empty first and last names, or an empty string when there is no
     * user or no customer details.
     */
    private ObservableField<String> name = new ObservableField<>();
    private ObservableBoolean showName = new ObservableBoolean();
    private ObservableField<User> userInformation = new ObservableField<>();
    /**
     * Formatted as "+<indicative> <number>", or empty unless both parts are non-empty.
     */
    private ObservableField<String> phoneNumberDisplay = new ObservableField<>();
    private ObservableField<String> mobileNumberDisplay = new ObservableField<>();

    private ObservableField<Subscription> subscription = new ObservableField<>();
    /**
     * Access flags default to false so nothing access-specific shows before updateAccessState has
     * both a user and a subscription.
     */
    private ObservableBoolean showCodeName = new ObservableBoolean(false);
    private ObservableBoolean showCardName = new ObservableBoolean(false);
    private ObservableBoolean showLostCardButton = new ObservableBoolean();
    private ObservableField<String> lostButtonLabel = new ObservableField<>();
    private ObservableBoolean showStats = new ObservableBoolean(false);
    private ObservableField<SpannableString> logOutText = new ObservableField<>();
    private ObservableBoolean isNfcSupported = new ObservableBoolean(false);

    private ObservableBoolean nfcUsed = new ObservableBoolean(false);

    private SynthesisNavigator mNavigator;

    public SynthesisViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Derives the card, code, NFC and lost-button state from the user's access type; the
     * subscription only matters for code access. Every observable is written on each call, so
     * stale flags from an earlier access type are cleared.
     */
    private void updateAccessState() {
        boolean showCodeName = false;
        boolean showCardName = false;
        int labelRes;
        boolean showLost = false;
        boolean nfcUsed = false;

        // Both values are needed because code access also depends on the subscription; if either
        // is missing, only the default label below is set.
        if (userInformation.get() != null && subscription.get() != null) {
            switch (userInformation.get().getCustomerDetails().getAccessType()) {
                case ACCESS_TYPE_NFC:
                    nfcUsed = true;
                    showLost = true;
                    labelRes = R.string.nfc_lost_smartphone;
                    break;
                case ACCESS_TYPE_CARD:
                    showCardName = true;
                    showLost = true;
                    labelRes = R.string.lostCardButton;
                    break;
                case ACCESS_TYPE_CODE:
                    // For code access the card name is added only when the subscription is not
                    // short; the code name is shown either way.
                    if (!subscription.get().isShort()) {
                        showCardName = true;
                    }
                    showCodeName = true;
                    showLost = true;
                    labelRes = R.string.lostCardButton;
                    break;
                // Unknown access types still show the lost button with the card label but no name
                // flags.
                default:
                    showLost = true;
                    labelRes = R.string.lostCardButton;
                    break;
            }
        } else {
            // The label is still set so the binding has text, while showLost stays false and the
            // button is hidden.
            labelRes = R.string.lostCardButton;
        }

        this.showCardName.set(showCardName);
        this.showCodeName.set(showCodeName);
        this.nfcUsed.set(nfcUsed);
        showLostCardButton.set(showLost);
        lostButtonLabel.set(getApplication().getString(labelRes));

        // NFC support is queried again on every update rather than cached.
        isNfcSupported.set(new IsNfcSupportedUseCase().execute(getApplication()));
    }

    public ObservableBoolean getIsNfcSupported() {
        return isNfcSupported;
    }

    public ObservableField<SpannableString> getLogOutText() {
        return logOutText;
    }

    public ObservableField<String> getLostButtonLabel() {
        return lostButtonLabel;
    }

    public ObservableField<String> getMobileNumberDisplay() {
        return mobileNumberDisplay;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableBoolean getNfcUsed() {
        return nfcUsed;
    }

    public ObservableField<String> getPhoneNumberDisplay() {
        return phoneNumberDisplay;
    }

    public ObservableBoolean getShowCardName() {
        return showCardName;
    }

    public ObservableBoolean getShowCodeName() {
        return showCodeName;
    }

    public ObservableBoolean getShowLostCardButton() {
        return showLostCardButton;
    }

    public ObservableBoolean getShowName() {
        return showName;
    }

    public ObservableBoolean getShowStats() {
        return showStats;
    }

    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public void onClick(View view) {
        mNavigator.onClick(view);
    }

    /**
     * Replaces the observable object itself rather than its value; updateAccessState writes into
     * whichever instance is held when it runs.
     */
    public void setIsNfcSupported(ObservableBoolean isNfcSupported) {
        this.isNfcSupported = isNfcSupported;
    }

    public void setLostButtonLabel(ObservableField<String> lostButtonLabel) {
        this.lostButtonLabel = lostButtonLabel;
    }

    public void setNfcUsed(ObservableBoolean nfcUsed) {
        this.nfcUsed = nfcUsed;
    }

    public void setmNavigator(SynthesisNavigator mNavigator) {
        this.mNavigator = mNavigator;
    }

    /**
     * Stores the subscription first so updateAccessState sees it.
     */
    public void setSubscription(Subscription subscription) {
        this.subscription.set(subscription);
        updateAccessState();
    }

    /**
     * Update User's Information
     *
     * @param user User to update
     */
    public void setUserInformation(User user) {
        // Locals start empty or false, so a null user resets every displayed field.
        String phoneNumberDisplay = "";
        String name = "";
        String mobileNumberDisplay = "";

        boolean showStats = false;
        boolean showName = false;

        if (user != null) {
            if (user.getCustomerDetails() != null) {
                // True if either name part is non-null, even when it is empty; a first name of ""
                // with a null last name gives true with an empty name.
                showName = user.getCustomerDetails().getName().getFirstName() != null
                        || user.getCustomerDetails().getName().getLastName() != null;

                if (!TextUtils.isEmpty(user.getCustomerDetails().getName().getFirstName())) {
                    name = user.getCustomerDetails().getName().getFirstName();
                }
                // Adds the separator only after a first name: "Ana" and "Lee" give "Ana Lee", an
                // empty first name gives "Lee", and an empty last name leaves a trailing space
                // ("Ana ").
                if (!TextUtils.isEmpty(name)) {
                    name += " ";
                }
                if (!TextUtils.isEmpty(user.getCustomerDetails().getName().getLastName())) {
                    name += user.getCustomerDetails().getName().getLastName();
                }
            }

            if (user.getCustomerDetails() != null && user.getCustomerDetails().getContactDetails() != null) {
                // Each number is built only when both indicative and number are non-empty; e.g.
                // "33" and "123" give "+33 123".
                if (!TextUtils.isEmpty(user.getCustomerDetails().getContactDetails().getInd_phone())
                        && !TextUtils.isEmpty(user.getCustomerDetails().getContactDetails().getNum_phone()))
                    phoneNumberDisplay = "+" + user.getCustomerDetails().getContactDetails().getInd_phone() + " "
                            + user.getCustomerDetails().getContactDetails().getNum_phone();
                if (!TextUtils.isEmpty(user.getCustomerDetails().getContactDetails().getInd_mobile())
                        && !TextUtils.isEmpty(user.getCustomerDetails().getContactDetails().getNum_mobile()))
                    mobileNumberDisplay = "+" + user.getCustomerDetails().getContactDetails().getInd_mobile() + " "
                            + user.getCustomerDetails().getContactDetails().getNum_mobile();
            }
            // Stats are shown whenever customer indicators exist.
            showStats = user.getCustomerIndicators() != null;
        }
        this.name.set(name);
        this.showName.set(showName);
        this.phoneNumberDisplay.set(phoneNumberDisplay);
        this.mobileNumberDisplay.set(mobileNumberDisplay);
        this.showStats.set(showStats);
        // The user is stored before updateAccessState so the access type is read from this user.
        this.userInformation.set(user);

        updateAccessState();

        super.setUser(user);
    }
}
