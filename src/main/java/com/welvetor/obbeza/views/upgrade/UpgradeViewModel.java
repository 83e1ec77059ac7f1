/*
 * Holds the state of one offer upgrade flow: the chosen offer, the loaded user, a list of support
 * documents, and three observable flags that a data-bound layout can watch for the progress bar,
 * the breadcrumb and the automatic renewal choice. The flags are fixed objects whose values change
 * through their setters, so a binding made once keeps seeing updates. The offer, user and list are
 * plain references that their setters replace.
 */
package com.welvetor.obbeza.views.upgrade;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.views.tunnel.ITunnelViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.user.User;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class UpgradeViewModel extends ViewModel implements ITunnelViewModel {
    private Offer offerSelected = null;
    private User userInformation = null;
    private ObservableBoolean showProgressBar = new ObservableBoolean(false);
    private ObservableBoolean showBreadCrumb = new ObservableBoolean(false);
    /**
     * Built without an argument, so it starts false like the other two flags.
     */
    private ObservableBoolean renewSubscriptionAutoChecked = new ObservableBoolean();
    private ArrayList<SupportDoc> supportList = new ArrayList<>();

    /**
     * Returns the same field as getOfferSelected; this accessor is the one declared by the tunnel
     * interface.
     */
    @Override
    @Nullable
    public Offer getSelectedOffer() {
        return offerSelected;
    }

    public Offer getOfferSelected() {
        return offerSelected;
    }

    public void setOfferSelected(Offer offerSelected) {
        this.offerSelected = offerSelected;
    }

    public User getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(User userInformation) {
        this.userInformation = userInformation;
    }

    public ObservableBoolean getShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean show) {
        showProgressBar.set(show);
    }

    public ObservableBoolean getShowBreadCrumb() {
        return showBreadCrumb;
    }

    /**
     * The boxed Boolean is unboxed when passed to set, so a null argument throws
     * NullPointerException; the same holds for the renewal setter below.
     */
    public void setShowBreadCrumb(Boolean showBreadCrumb) {
        this.showBreadCrumb.set(showBreadCrumb);
    }

    public ObservableBoolean getRenewSubscriptionAutoChecked() {
        return renewSubscriptionAutoChecked;
    }

    public void setRenewSubscriptionAutoChecked(Boolean renewSubscriptionAutoChecked) {
        this.renewSubscriptionAutoChecked.set(renewSubscriptionAutoChecked);
    }

    public ArrayList<SupportDoc> getSupportList() {
        return supportList;
    }

    public void setSupportList(ArrayList<SupportDoc> supportList) {
        this.supportList = supportList;
    }

    /**
     * Replaces the support list instead of clearing it, so code still holding the old list keeps
     * its contents; the offer and user are left as they are.
     */
    public void resetOfferValues() {
        this.setRenewSubscriptionAutoChecked(false);
        this.setSupportList(new ArrayList<SupportDoc>());
    }
}
