/*
 * Drives edit, cancel and save of the contact section on top of the base class's user state.
 * edit() snapshots a clone of the current user, cancel() restores it, and save() cleans the phone
 * fields, validates through the FormHelper and sends the result to the navigator. Every edit-mode
 * change is echoed to the navigator, so it and the form helper must be set first.
 */
package com.welvetor.obbeza.views.dashboard.account;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import fr.jalterix.corelibrary.data.user.Address;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;

public class ContactInfoViewModel extends ContactInfoViewModelKt {

    // Form helper
    private FormHelper formHelper;

    // Navigator
    private ContactInfoNavigator navigator;

    private ObservableField<String> selectedCountry = new ObservableField<>();

    public Error userWebserviceError;

    public void cancel() {
        // When canEdit() is false nothing is restored.
        if (!canEdit()) {
            return;
        }
        setEditable(false);
        setUser(getUserInformationForCancel());
    }

    public void edit() {
        if (getUserInformation().getValue() == null) {
            return;
        }

        try {
            // The clone is what cancel() restores; a missing address is replaced by an empty one
            // so the snapshot always holds an address object.
            setUserInformationForCancel((User) getUserInformation().getValue().clone());
            if (getUserInformationForCancel().getCustomerDetails().getAddress() == null) {
                getUserInformationForCancel().getCustomerDetails().setAddress(new Address());
            }
        } catch (Exception e) {
            // A failed clone is only logged; edit mode still opens.
            Log.e("OBBEZA_DEBUG", "Error to clone user information object");
            e.printStackTrace();
        }

        setEditable(true);
    }

    public void save() {
        User updatedUser = getUpdatedUserInformation();

        if (updatedUser != null) {
            String phone = updatedUser.getCustomerDetails().getContactDetails().getPhone();
            String mobile = updatedUser.getCustomerDetails().getContactDetails().getMobile();

            // A lone "#" counts as no number and is sent as null: "#" becomes null while "123" is
            // kept.
            if (!TextUtils.isEmpty(mobile) && mobile.equals("#")) {
                updatedUser.getCustomerDetails().getContactDetails().setMobile(null);
            }

            if (!TextUtils.isEmpty(phone) && phone.equals("#")) {
                updatedUser.getCustomerDetails().getContactDetails().setPhone(null);
            }
        }

        boolean noError = formHelper.validAllViews(true);

        // On a validation error the section stays in edit mode and nothing is sent.
        if (!noError) {
            return;
        }
        setEditable(false);
        navigator.updateUserData(updatedUser);
    }

    public ObservableField<String> getSelectedCountry() {
        return selectedCountry;
    }

    public void setContactInfoNavigator(ContactInfoNavigator navigator) {
        this.navigator = navigator;
    }

    public void setUser(User user) {
        initUser(user);
    }

    public void setEditable(boolean state) {
        setIsEditable(state);
        navigator.contactInfoIsEdited(state);
    }

    public void setFormHelper(FormHelper formHelper) {
        this.formHelper = formHelper;
    }
}
