/*
 * Holds the screen state for the supporting-document step: the offer, plan and user, the progress
 * and upload flags read by data binding, and the list of uploaded documents shown by
 * SupportDocAdapter. Button clicks from the layout are forwarded to the navigator, which must be
 * set with setmNavigator before any click. setMessageType sets isMinor from the birth date of the
 * user stored in DataManager.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.core.data.DataManager;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.user.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SupportDocViewModel extends ViewModel {

    /**
     * *************************************************************************
     * Instance attributes
     * *************************************************************************
     */
    // Navigator
    private SupportNavigator navigator;

    // Data
    private ObservableField<Offer> offer = new ObservableField<>();
    private ObservableField<User> user = new ObservableField<>();
    /**
     * Starts false; the fragment raises it for the duration of an upload.
     */
    private ObservableBoolean inProgress = new ObservableBoolean();
    /**
     * Set to true by the fragment after a successful upload.
     */
    private ObservableBoolean uploadIsDone = new ObservableBoolean(false);
    private ObservableField<Plan> selectedPlan = new ObservableField<>();
    private ObservableBoolean isMinor = new ObservableBoolean(false);

    /**
     * Owned here and handed by reference to the adapter; the fragment appends uploaded documents
     * to it.
     */
    private ArrayList<SupportDoc> supportList = new ArrayList<>();


    /**
     * *************************************************************************
     * Instance methods
     * *************************************************************************
     */
    /**
     * ------------------------------
     * Public methods
     * ------------------------------
     */
    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableBoolean getIsMinor() {
        return isMinor;
    }

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }

    public ArrayList<SupportDoc> getSupportList() {
        return supportList;
    }

    public ObservableBoolean getUploadIsDone() {
        return uploadIsDone;
    }

    public ObservableField<User> getUser() {
        return user;
    }

    public void onAddDocClick() {
        // Throws a NullPointerException if no navigator has been set.
        this.navigator.onAddDocClick();
    }

    public void onCancelClick() {
        this.navigator.onCancelClick(this);
    }

    public void onNextClick() {
        this.navigator.onNextClick(this);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void setMessageType() {

        boolean isMinor = false;
        // Reads the user from DataManager, not from this view model's user field. A missing user,
        // customer details or birth date leaves isMinor false.
        User userInformation = DataManager.getInstance().getUserInformation();
        if (userInformation != null && userInformation.getCustomerDetails() != null && userInformation.getCustomerDetails().getBirthDate() != null) {
            Date birthDay = userInformation.getCustomerDetails().getBirthDate();

            // Dividing by 86,400,000 milliseconds turns the age into whole elapsed days,
            // truncated. A birth date 6,574 days ago counts as minor; 6,575 days does not.
            long diffDays = (Calendar.getInstance().getTimeInMillis() - birthDay.getTime()) / 86400000L;
            // 6574.5 days = 18 years
            if (diffDays < 6574.5) {
                isMinor = true;
            }
        }
        this.isMinor.set(isMinor);

    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    public void setSelectedPlan(Plan plan) {
        this.selectedPlan.set(plan);
    }

    public void setUploadIsDone(Boolean val) {
        this.uploadIsDone.set(val);
    }

    public void setUserInformation(User user) {
        this.user.set(user);
    }

    public void setmNavigator(SupportNavigator navigator) {
        this.navigator = navigator;
    }

}
