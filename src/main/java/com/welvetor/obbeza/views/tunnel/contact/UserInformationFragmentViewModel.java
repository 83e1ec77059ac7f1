/*
 * Holds the observable form state of the customer details screen for data binding: the user being
 * edited, offer and plan, the civility choice, a formatted birth date, the password-mask flags and
 * the Next button state. Clicks and string-array lookups go to a UserInformationFragmentNavigator.
 * It must be set before onCancelClick, onNextClick, onCivilityItemSelected or setUserInformation
 * run, since each one dereferences it. setUserInformation derives the civility and date display
 * values from the user.
 */
package com.welvetor.obbeza.views.tunnel.contact;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.user.People;
import fr.jalterix.corelibrary.data.user.User;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserInformationFragmentViewModel extends ViewModel {

    private ObservableField<Offer> offer = new ObservableField<>();
    private ObservableBoolean showLogin = new ObservableBoolean(false);
    private ObservableField<User> userInformation = new ObservableField<>();
    private ObservableField<String> passwordConfirmation = new ObservableField<>();
    private ObservableField<String> civilityName = new ObservableField<>();
    /**
     * Index into the civility_choices array. It follows the spinner position, or the ordinal of
     * the user's People.Civility.
     */
    private ObservableInt civilityId = new ObservableInt();
    private ObservableBoolean userLoaded = new ObservableBoolean(false);
    private ObservableBoolean nextButtonEnable = new ObservableBoolean(true);
    /**
     * Display text in dd/MM/yyyy form, filled by setBirthdayDate.
     */
    private ObservableField<String> birthdayDate = new ObservableField<>();
    private ObservableField<Plan> selectedPlan = new ObservableField<>();
    /**
     * Boxed flags that read null until set; the fragment sets both to true when its view is
     * created.
     */
    public ObservableField<Boolean> isPasswordHide = new ObservableField<>();
    public ObservableField<Boolean> isConfirmPasswordHide = new ObservableField<>();

    private UserInformationFragmentNavigator navigator;

    public ObservableField<String> getBirthdayDate() {
        return birthdayDate;
    }

    public ObservableInt getCivilityId() {
        return civilityId;
    }

    public ObservableField<String> getCivilityName() {
        return civilityName;
    }

    public ObservableBoolean getNextButtonEnable() {
        return nextButtonEnable;
    }

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableField<String> getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }

    public ObservableBoolean getShowLogin() {
        return showLogin;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public ObservableBoolean getUserLoaded() {
        return userLoaded;
    }

    public void onCancelClick()
    {
        navigator.onCancelClick(UserInformationFragmentViewModel.this);
    }

    public void onCivilityItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position beyond the enum's values keeps Undefined for the user, but civilityId and the
        // displayed name still use the raw position, which must be a valid index in
        // civility_choices.
        People.Civility civility = People.Civility.Undefined;
        if(People.Civility.values().length > position)
            civility = People.Civility.values()[position];
        civilityId.set(position);
        String name = navigator.getStringArrayRessource(R.array.civility_choices)[civilityId.get()];
        civilityName.set(name);
        // The civility is written only when a user is present; getCustomerDetails() and getName()
        // are called without null checks, so both must be non-null.
        if(userInformation.get() != null)
            userInformation.get().getCustomerDetails().getName().setCivility(civility);
    }

    public void onNextClick()
    {
        navigator.onNextClick(UserInformationFragmentViewModel.this);
    }

    public void setBirthdayDate(Date birthdayDate) {
        // A null date leaves the previous display text in place.
        if(birthdayDate == null)
            return;

        Calendar c = Calendar.getInstance();
        c.setTime(birthdayDate);

        // Calendar months start at 0, hence the +1: 5 March 2001 has MONTH 2 and becomes
        // 05/03/2001. Day and month are zero-padded to two digits, and the year is appended as is.
        String date = new StringBuilder().append(String.format(Locale.getDefault(), "%02d", c.get(Calendar.DAY_OF_MONTH)))
                .append("/").append(String.format(Locale.getDefault(), "%02d", (c.get(Calendar.MONTH) + 1)))
                .append("/").append(c.get(Calendar.YEAR)).toString();

        this.birthdayDate.set(date);
    }

    public ObservableField<Boolean> isConfirmPasswordHide() {
        return isConfirmPasswordHide;
    }

    public ObservableField<Boolean> isPasswordHide() {
        return isPasswordHide;
    }

    public void setConfirmPasswordHide(Boolean isConfirmPasswordHide) {
        this.isConfirmPasswordHide.set(isConfirmPasswordHide);
    }

    public void setNavigator(UserInformationFragmentNavigator navigator)
    {
        this.navigator = navigator;
    }

    public void setNextButtonEnable(boolean enable)
    {
        this.nextButtonEnable.set(enable);
    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    public void setPasswordConfirmation(String passwordConfirmation) {
        this.passwordConfirmation.set(passwordConfirmation);
    }

    public void setPasswordHide(Boolean isPasswordHide) {
        this.isPasswordHide.set(isPasswordHide);
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan.set(selectedPlan);
    }

    public void setShowLogin(boolean showLogin) {
        this.showLogin.set(showLogin);
    }

    public void setUserInformation(User user) {
        // Every branch sets showLogin to false; userLoaded is true only for a user with a
        // non-empty customer internal code.
        if(user == null) {
            showLogin.set(false);
            userLoaded.set(false);
        }
        else
        {
            if(TextUtils.isEmpty(user.getCustomerInternalCode()))
            {
                showLogin.set(false);
                userLoaded.set(false);
            }
            else
            {
                showLogin.set(false);
                userLoaded.set(true);
            }
        }

        if(user != null)
        {
            // The user's customer details, name and civility must all be non-null here.
            civilityId.set(user.getCustomerDetails().getName().getCivility().ordinal());
            setBirthdayDate(user.getCustomerDetails().getBirthDate());
        }
        else
        {
            civilityId.set(People.Civility.Undefined.ordinal());
        }

        // The index comes from the user's civility ordinal or from Undefined, so civility_choices
        // needs an entry for every People.Civility value in use.
        String name = navigator.getStringArrayRessource(R.array.civility_choices)[civilityId.get()];
        civilityName.set(name);

        // The user is published last, after the derived civility and date fields are set.
        this.userInformation.set(user);
    }
}
