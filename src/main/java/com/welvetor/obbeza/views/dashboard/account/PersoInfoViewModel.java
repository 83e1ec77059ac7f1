/*
 * Backs the account screen's data binding: setUserInformation copies a User into observable fields
 * (civility, PIN, birthday, mail and push switches) and recomputes the access-code display, while
 * the switch and spinner handlers write user edits back into that same User. Each mail or push
 * switch change is sent at once through the navigator's updateUserData, but field edits are only
 * sent by save() after the FormHelper validates every view. edit() snapshots the User so cancel()
 * can restore it. The navigator must be set before any method that loads data or reads string
 * arrays, because those methods dereference it without a check.
 */
package com.welvetor.obbeza.views.dashboard.account;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.utils.CompatUtils;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.People;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Manages data for the personal information view
 */
public class PersoInfoViewModel extends ViewModel {
    /**
     * Must be set through setPersoInfoNavigator before setUserInformation, setSubscription or
     * onCivilityItemSelected runs, because each of them calls it directly.
     */
    private PersoInfoNavigator navigator;
    /**
     * Used only by save(), so setFormHelper must have been called before the user can save.
     */
    private FormHelper formHelper;

    //values of user (personal informations & paramters)
    private ObservableField<User> userInformation = new ObservableField<>();
    /**
     * Clone taken by edit() and handed back to setUserInformation by cancel(); it stays null until
     * edit() succeeds once.
     */
    public User userInformationForCancel;

    /**
     * This field and the three flags below are outputs of updateAccessCodeState and are not set
     * anywhere else.
     */
    private ObservableField<String> accessCodeLabel = new ObservableField<>();
    private ObservableBoolean showPairingMessage = new ObservableBoolean(false);
    private ObservableBoolean showCode8Digits = new ObservableBoolean(false);
    private ObservableBoolean editable = new ObservableBoolean(false);
    public ObservableField<Subscription> subscription = new ObservableField<>();

    private ObservableField<String> civilityName = new ObservableField<>();
    /**
     * Holds both the spinner position and the Civility ordinal, because it is used as an index
     * into the civility_choices string array; that array must list the labels in the same order as
     * People.Civility.
     */
    private ObservableInt civilityId = new ObservableInt();
    /**
     * Formatted as dd/MM/yyyy by setBirthdayDate, not read back from a Date.
     */
    private ObservableField<String> birthdayDate = new ObservableField<>();
    private ObservableField<String> pinCode = new ObservableField<>();

    private ObservableBoolean mailMarketingSwitchChecked = new ObservableBoolean();
    private ObservableBoolean mailEndTripSwitchChecked = new ObservableBoolean();
    private ObservableBoolean notificationEndTripSwitchChecked = new ObservableBoolean();
    private ObservableBoolean notificationOngoingTripSwitchChecked = new ObservableBoolean();
    /**
     * Unlike the other switches, this one is stored through DataManager and not in the User
     * object.
     */
    private ObservableBoolean notificationFavStationSwitchChecked = new ObservableBoolean();

    public Error userWebserviceError;

    /**
     * With no user, the label is cleared and both flags are false. The 8-digit code is shown only
     * for the code access type, and the pairing message appears only when a subscription is also
     * known and not short. For example, access type code with a null subscription shows the code
     * but no message.
     */
    private void updateAccessCodeState() {
        String displayAccessCode = "";
        boolean showMessage = false, showCode = false;
        if (userInformation.get() != null) {
            if (userInformation.get().getCustomerDetails().getAccessType() != null
                    && userInformation.get().getCustomerDetails().getAccessType() == CustomerDetails.AccessType.ACCESS_TYPE_CODE) {
                showCode = true;
                if (subscription.get() != null && !subscription.get().isShort()) {
                    showMessage = true;
                }
            }
            // The label text comes from the navigator for any loaded user, whatever the access
            // type.
            displayAccessCode = navigator.getAccessCodeString(userInformation.get());
        }
        accessCodeLabel.set(displayAccessCode);
        showPairingMessage.set(showMessage);
        showCode8Digits.set(showCode);
    }

    public ObservableField<String> getBirthdayDate() {
        return birthdayDate;
    }

    public ObservableInt getCivilityId() {
        return civilityId;
    }

    public ObservableField<String> getCivilityName() {
        return civilityName;
    }

    public ObservableBoolean getIsEditable() {
        return editable;
    }

    public ObservableBoolean getMailEndTripSwitchChecked() {
        return mailEndTripSwitchChecked;
    }

    public ObservableBoolean getMailMarketingSwitchChecked() {
        return mailMarketingSwitchChecked;
    }

    public ObservableBoolean getNotificationEndTripSwitchChecked() {
        return notificationEndTripSwitchChecked;
    }

    public ObservableBoolean getNotificationFavStationSwitchChecked() {
        return notificationFavStationSwitchChecked;
    }

    public ObservableBoolean getNotificationOngoingTripSwitchChecked() {
        return notificationOngoingTripSwitchChecked;
    }

    public ObservableField<String> getPinCode() {
        return pinCode;
    }

    public ObservableBoolean getShowCode8Digits() {
        return showCode8Digits;
    }

    public ObservableBoolean getShowPairingMessage() {
        return showPairingMessage;
    }

    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<String> getAccessCodeLabel() {
        return accessCodeLabel;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public boolean isEditable() {
        return editable.get();
    }

    public void onChangeMailEndTripSwitchChecked(CompoundButton buttonView, Boolean checked) {
        // Data binding also calls this when setUserInformation changes the observable
        // programmatically; isPressed() limits the write-back and server update to real user
        // touches.
        if (buttonView.isPressed()) {
            mailEndTripSwitchChecked.set(checked);
            if (userInformation != null && userInformation.get() != null) {
                // The preference is written into the loaded User and the whole User is sent, so
                // any other unsaved edits in it go out with it.
                userInformation.get().getCustomerPreferencesMail().setAllowMailEndOfUsage(CompatUtils.convertBooleanToSting(checked));
                navigator.updateUserData(userInformation.get());
            }
        }
    }

    public void onChangeMailMarketingSwitchChecked(CompoundButton buttonView, Boolean checked) {
        if (buttonView.isPressed()) {
            mailMarketingSwitchChecked.set(checked);
            if (userInformation != null && userInformation.get() != null) {
                userInformation.get().getCustomerPreferencesMail().setAllowMailMarketing(CompatUtils.convertBooleanToSting(checked));
                navigator.updateUserData(userInformation.get());
            }
        }
    }

    public void onChangeNotificationEndTripSwitchChecked(CompoundButton buttonView, Boolean checked) {
        if (buttonView.isPressed()) {
            notificationEndTripSwitchChecked.set(checked);
            if (userInformation != null && userInformation.get() != null) {
                userInformation.get().getCustomerPreferencesPush().setAllowPushEndOfUsage(CompatUtils.convertBooleanToSting(checked));
                navigator.updateUserData(userInformation.get());
            }
        }
    }

    public void onChangeNotificationFavStationSwitchChecked(CompoundButton buttonView, Boolean checked) {
        if (buttonView.isPressed()) {
            notificationFavStationSwitchChecked.set(checked);
            // Stored locally only; no updateUserData call is made for this preference.
            DataManager.getInstance().setNotifFavStation(checked);
        }
    }

    public void onChangeNotificationOngoingTripSwitchChecked(CompoundButton buttonView, Boolean checked) {
        if (buttonView.isPressed()) {
            notificationOngoingTripSwitchChecked.set(checked);
            if (userInformation != null && userInformation.get() != null) {
                userInformation.get().getCustomerPreferencesPush().setAllowPushRunningRace(CompatUtils.convertBooleanToSting(checked));
                navigator.updateUserData(userInformation.get());
            }
        }
    }

    public void onChangePasswordClick() {
        this.navigator.onChangePassword();
    }

    public void onCivilityItemSelected(AdapterView<?> parent, View view, int position, long id) {
        People.Civility civility = People.Civility.Undefined;
        // A position past the enum's range keeps Undefined for the User, yet the raw position is
        // still stored and used as the label index below.
        if (People.Civility.values().length > position) {
            civility = People.Civility.values()[position];
        }
        civilityId.set(position);
        // The label is looked up by the stored position in civility_choices, so the array and the
        // spinner entries must line up.
        civilityName.set(navigator.getStringArrayRessource(R.array.civility_choices)[civilityId.get()]);

        if (userInformation.get() != null) {
            userInformation.get().getCustomerDetails().getName().setCivility(civility);
        }
    }

    public void onClick(View view) {
        navigator.onClick(view);
    }

    public void cancel() {
        // Outside edit mode there is no snapshot to restore, so the call is ignored.
        if (!isEditable()) {
            return;
        }
        //restore previous user information
        setUserInformation(userInformationForCancel);
        setEditable(false);
    }

    public void edit() {
        if (userInformation.get() != null) {
            try {
                //copy initial state
                userInformationForCancel = (User) userInformation.get().clone();
            } catch (Exception ex) {
                // Editing is still enabled after a failed clone, so cancel() would then restore
                // whatever snapshot was taken before, or null.
                Log.e("OBBEZA_DEBUG", "Error to clone user information object");
                ex.printStackTrace();
            }
            setEditable(true);
        }

    }

    public void save() {
        // The true argument is passed straight to FormHelper; if any view fails, edit mode stays
        // on and nothing is sent.
        if (!formHelper.validAllViews(true)) {
            return;
        }
        setEditable(false);
        // Edit mode is turned off before the network update is dispatched.
        navigator.updateUserData(userInformation.get());
    }

    public void setBirthdayDate(Date birthdayDate) {
        if (birthdayDate == null) {
            return;
        }
        Calendar cal = Calendar.getInstance();

        cal.setTime(birthdayDate);
        // Calendar.MONTH is zero-based, hence the +1; for 5 March 1990 this gives "05/03/1990".
        // Day and month are zero-padded, and the year is not.
        String formatedDate = String.format(Locale.getDefault(), "%02d", cal.get(Calendar.DAY_OF_MONTH)) + "/"
                + String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MONTH) + 1) + "/"
                + cal.get(Calendar.YEAR);
        this.birthdayDate.set(formatedDate);
    }

    public void setEditable(boolean editable) {
        this.editable.set(editable);
    }

    public void setFormHelper(FormHelper formHelper) {
        this.formHelper = formHelper;
    }

    public void setPersoInfoNavigator(PersoInfoNavigator navigator) {
        this.navigator = navigator;
    }

    public void setPinCode(String pinCode) {
        // Outside edit mode the new value is dropped, so the displayed PIN keeps the one loaded
        // from the User.
        if (editable.get()) {
            this.pinCode.set(pinCode);
        }
    }

    public void setSubscription(Subscription subscription) {
        this.subscription.set(subscription);
        updateAccessCodeState();
    }

    /**
     * Refreshes every bound field from the given User, or resets civility to Undefined for null.
     * It then sets userInformation and recomputes the access-code state in that order, because
     * updateAccessCodeState reads userInformation.
     */
    public void setUserInformation(User user) {
        if (user != null) {
            // The stored ordinal later indexes civility_choices below.
            civilityId.set(user.getCustomerDetails().getName().getCivility().ordinal());
            pinCode.set(user.getCustomerDetails().getPinCode());
            setBirthdayDate(user.getCustomerDetails().getBirthDate());
            mailEndTripSwitchChecked.set(CompatUtils.convertStringToBoolean(user.getCustomerPreferencesMail().getAllowMailEndOfUsage()));
            mailMarketingSwitchChecked.set(CompatUtils.convertStringToBoolean(user.getCustomerPreferencesMail().getAllowMailMarketing()));
            notificationEndTripSwitchChecked.set(CompatUtils.convertStringToBoolean(user.getCustomerPreferencesPush().getAllowPushEndOfUsage()));
            notificationOngoingTripSwitchChecked.set(CompatUtils.convertStringToBoolean(user.getCustomerPreferencesPush().getAllowPushRunningRace()));
        } else {
            civilityId.set(People.Civility.Undefined.ordinal());
        }
        // Read from DataManager whether or not a user is given, since this preference is not part
        // of the User.
        Boolean favStationNotif = DataManager.getInstance().getNotifFavStation();
        notificationFavStationSwitchChecked.set(favStationNotif);
        String civility = navigator.getStringArrayRessource(R.array.civility_choices)[civilityId.get()];
        civilityName.set(civility);
        // Set after the derived fields, so observers of the user see the other fields already
        // updated.
        userInformation.set(user);
        updateAccessCodeState();
    }
}
