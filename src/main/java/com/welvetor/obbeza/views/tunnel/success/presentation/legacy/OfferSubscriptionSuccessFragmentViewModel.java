/*
 * Observable state for the subscription success screen, read through data binding by the fragment
 * layout and its info panel. Values arrive from the fragment's setters. setUserInformation works
 * out the NFC flag and the access id flag from the user, then passes the user on to the parent
 * view model. Link clicks reach the navigator only when one is set, and are dropped otherwise.
 */
package com.welvetor.obbeza.views.tunnel.success.presentation.legacy;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvetor.obbeza.common.domain.model.user.UnlockMethod;
import com.welvetor.obbeza.common.domain.usecase.user.GetUserUnlockMethodUseCase;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.views.tunnel.success.presentation.OfferSubscriptionSuccessViewModel;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.user.User;

/**
 * @see OfferSubscriptionSuccessViewModel
 */
public class OfferSubscriptionSuccessFragmentViewModel extends OfferSubscriptionSuccessViewModel {

    /**
     * Package-visible and set through setNavigator; it may still be null when a click arrives.
     */
    OfferSubscriptionSuccessNavigator  navigator;
    private ObservableField<User>      userInformation      = new ObservableField<>();
    private ObservableField<Offer>     offer                = new ObservableField<>();
    /**
     * Starts true, so the screen shows progress until a setter changes it.
     */
    private ObservableBoolean          inProgress           = new ObservableBoolean(true);
    private ObservableBoolean          upgradeError         = new ObservableBoolean(false);
    private ObservableBoolean          isAccessIdAvailable  = new ObservableBoolean();
    /**
     * onGivingUpNfc and setWithNfcSupport can also change it, overriding the value worked out from
     * the user.
     */
    private ObservableBoolean          withNfcSupport       = new ObservableBoolean(false);
    private ObservableInt              bikeNumber           = new ObservableInt();
    public  ObservableField<PathType>  pathType             = new ObservableField<>(PathType.Tunnel);

    /* GETTERS */

    public ObservableInt getBikeNumber() {
        return bikeNumber;
    }

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableBoolean getIsAccessIdAvailable() {
        return isAccessIdAvailable;
    }

    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableField<PathType> getPathType() {
        return pathType;
    }

    public ObservableBoolean getUpgradeError() {
        return upgradeError;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public ObservableBoolean getWithNfcSupport() {
        return withNfcSupport;
    }

    /* NAVIGATION */

    @Override
    public void onGivingUpNfc() {
        withNfcSupport.set(false);
    }

    public void onGoToDashboardAccountSubscriptionClick() {
        // Forwards to the navigator's home handler.
        if (navigator != null) navigator.onGoToHomeClick();
    }

    public void onGoToMyAccountClick() {
        // Forwards to the navigator's dashboard subscription info handler.
        if (navigator != null) navigator.onGoToDashboardSubscriptionInfoClick();
    }

    /* SETTERS */

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber.set(bikeNumber);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void setNavigator(OfferSubscriptionSuccessNavigator navigator) {
        this.navigator = navigator;
    }

    public void setOffer(Offer offer) {
        this.offer.set(offer);
    }

    public void setPathType(PathType pathType) {
        this.pathType.set(pathType);
    }

    public void setUpgradeError(boolean error) {
        this.upgradeError.set(error);
    }

    public void setUserInformation(User user) {
        UnlockMethod unlockMethod = null;
        // A null user gives a null unlock method, so the NFC flag becomes false; otherwise it is
        // true only for UnlockMethod.NFC.
        if (user != null) unlockMethod = new GetUserUnlockMethodUseCase().execute(user);
        withNfcSupport.set(unlockMethod == UnlockMethod.NFC);

        userInformation.set(user);

        boolean accessIdIsAvailable = false;
        if (user != null) {
            // Needs a non-null, non-empty access id: an empty string gives false, just as a null
            // user does.
            accessIdIsAvailable = (user.getCustomerDetails().getAccessId() != null)
                    && (!user.getCustomerDetails().getAccessId().isEmpty());
        }
        isAccessIdAvailable.set(accessIdIsAvailable);
        // The same user is also handed to the parent view model.
        super.setUser(user);
    }

    public void setWithNfcSupport(boolean withNfc) {
        withNfcSupport.set(withNfc);
    }
}
