/*
 * Keeps the state of the offer subscription tunnel in one ViewModel, so it outlives configuration
 * changes: the chosen offer and card, the current subscription, the user, support documents and
 * form choices. Values shown in layouts live in Observable fields whose instances are never
 * replaced; setters call set() on them so bound views refresh. resetOfferValues restores the
 * offer-specific choices before a new selection. setCurrentSubscription turns a subscription
 * without an id into null.
 */
package com.welvetor.obbeza.views.tunnel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.user.User;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class OfferSubscriptionViewModel extends ViewModel implements ITunnelViewModel {

    private Offer offerSelected;
    private OfferCard offerCardSelected;

    private Subscription currentSubscription;
    private ObservableBoolean showProgressBar = new ObservableBoolean(false);
    private ObservableBoolean showBreadCrumb = new ObservableBoolean(false);
    private ObservableBoolean isIngenicoStep = new ObservableBoolean(false);
    /**
     * Starts at 0 until resetOfferValues sets it to 1.
     */
    private ObservableInt bikeNumber = new ObservableInt();
    private ObservableBoolean renewSubscriptionAutoChecked = new ObservableBoolean();
    private String mailMarketingSwitchChecked;
    private String mailInfoServiceSwitchChecked;
    private User userInformation;
    /**
     * Starts empty; setSupportList swaps the reference rather than copying, so a list obtained
     * earlier from getSupportList may no longer be the current one.
     */
    private ArrayList<SupportDoc> supportList = new ArrayList<>();

    public ObservableInt getBikeNumber() {
        return bikeNumber;
    }

    public Subscription getCurrentSubscription() {
        return currentSubscription;
    }

    public ObservableBoolean getIsIngenicoStep() {
        return isIngenicoStep;
    }

    public String getMailInfoServiceSwitchChecked() {
        return mailInfoServiceSwitchChecked;
    }

    public String getMailMarketingSwitchChecked() {
        return mailMarketingSwitchChecked;
    }

    public OfferCard getOfferCardSelected() {
        return offerCardSelected;
    }

    public Offer getOfferSelected() {
        return offerSelected;
    }

    public ObservableBoolean getRenewSubscriptionAutoChecked() {
        return renewSubscriptionAutoChecked;
    }

    /**
     * Accessor required by ITunnelViewModel; it returns the same field as getOfferSelected and is
     * null until setOfferSelected is called.
     */
    @Nullable
    @Override
    public Offer getSelectedOffer() {
        return offerSelected;
    }

    public ObservableBoolean getShowBreadCrumb() {
        return showBreadCrumb;
    }

    public ObservableBoolean getShowProgressBar() {
        return showProgressBar;
    }

    public ArrayList<SupportDoc> getSupportList() {
        return supportList;
    }

    public User getUserInformation() {
        return userInformation;
    }

    /**
     * Restores the defaults for a fresh offer choice: one bike, auto-renewal unchecked and a new
     * empty support list. The offer, card, subscription, user and mail choices are left as they
     * are.
     */
    public void resetOfferValues() {
        setBikeNumber(1);
        setRenewSubscriptionAutoChecked(false);
        setSupportList(new ArrayList<>());
    }

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber.set(bikeNumber);
    }

    public void setCurrentSubscription(Subscription subscription) {
        // TextUtils.isEmpty is true for a null or empty id, so currentSubscription is either null
        // or has a non-empty id; for example, an object with id "" is stored as null.
        if (subscription != null && TextUtils.isEmpty(subscription.getId())) {
            subscription = null;
        }
        currentSubscription = subscription;
    }

    public void setIsIngenicoStep(Boolean isIngenicoSetp) {
        this.isIngenicoStep.set(isIngenicoSetp);
    }

    public void setMailInfoServiceSwitchChecked(String mailInfoServiceSwitchChecked) {
        this.mailInfoServiceSwitchChecked = mailInfoServiceSwitchChecked;
    }

    public void setMailMarketingSwitchChecked(String mailMarketingSwitchChecked) {
        this.mailMarketingSwitchChecked = mailMarketingSwitchChecked;
    }

    public void setOfferCardSelcted(OfferCard offerCard) {
        this.offerCardSelected = offerCard;
    }

    public void setOfferSelected(Offer offer) {
        offerSelected = offer;
    }

    /**
     * The Boolean argument is unboxed for set(), so passing null throws NullPointerException; the
     * same holds for setIsIngenicoStep and setShowBreadCrumb.
     */
    public void setRenewSubscriptionAutoChecked(Boolean renewSubscriptionAutoChecked) {
        this.renewSubscriptionAutoChecked.set(renewSubscriptionAutoChecked);
    }

    public void setShowBreadCrumb(Boolean showBreadCrumb) {
        this.showBreadCrumb.set(showBreadCrumb);
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar.set(showProgressBar);
    }

    public void setSupportList(ArrayList<SupportDoc> supportList) {
        this.supportList = supportList;
    }

    public void setUserInformation(User userInformation) {

        this.userInformation = userInformation;
    }
}
