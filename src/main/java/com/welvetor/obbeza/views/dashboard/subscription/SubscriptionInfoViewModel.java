/*
 * Holds the observable state for the subscription info section that the layout binds to: the
 * subscription, user, payment method, formatted price and deposit, total bonus minutes, coupon
 * text and upgrade flags. The fragment pushes data in through the setters as its requests
 * complete. setSubscription derives the price and deposit and recomputes the bonus, and
 * setUserInformation recomputes the bonus too, so either may arrive first. Clicks and string
 * lookups go out through the navigator, which must be set before any click and before a bonus
 * total above zero is computed.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.CustomerBonusDetail;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.PriceUtils;

public class SubscriptionInfoViewModel extends ViewModel {

    /**
     * Set by the fragment in onCreateView; every click and the bonus label text go through it.
     */
    private SubscriptionInfoNavigator navigator;
    private ObservableField<Subscription> subscription = new ObservableField<>();
    private ObservableField<User> userInformation = new ObservableField<>();
    private ObservableField<String> bonusTime;
    private ObservableBoolean showBonusTime;
    private ObservableField<String> subscriptionPrice;
    private ObservableField<String> depositPrice;

    private ObservableBoolean isMaxOffer;
    private ObservableBoolean isOfferUpgradable;
    private ObservableBoolean isOfferUpgradeInProgress;
    private ObservableField<PaymentMethod> paymentMethod = new ObservableField<>();
    private ObservableField<SpannableString> coupondesc = new ObservableField<>();

    private ObservableBoolean isUpgradePromoVisible;

    public SubscriptionInfoViewModel() {
        super();
        showBonusTime = new ObservableBoolean();
        bonusTime = new ObservableField<>();
        subscriptionPrice = new ObservableField<>();
        depositPrice = new ObservableField<>();
        isMaxOffer = new ObservableBoolean(false);
        isOfferUpgradable = new ObservableBoolean(false);
        isOfferUpgradeInProgress = new ObservableBoolean(false);
        isUpgradePromoVisible = new ObservableBoolean(false);

    }

    /**
     * Sums every bonus detail's value and shows the total followed by the minutes string; it does
     * nothing until a user has been set.
     */
    private void updateBonusTime() {
        if (userInformation.get() == null) {
            return;
        }
        Boolean bShowBonusTime;
        String bonusMinutes = "";
        // Hidden first, so the row stays hidden if a value below fails to parse.
        showBonusTime.set(false);
        int totalBonusTime = 0;
        for (CustomerBonusDetail customerBonusDetail : userInformation.get().getCustomerBonusDetails()) {
            // The compound assignment truncates each running sum to int, e.g. values "30" and
            // "15.5" give 30 then 45; a non-numeric value makes parseDouble throw
            // NumberFormatException.
            totalBonusTime += Double.parseDouble(customerBonusDetail.getBonusValue());
        }
        // A total of zero or less hides the row and leaves the text empty.
        if (totalBonusTime > 0) {
            bShowBonusTime = true;
            bonusMinutes = totalBonusTime + " " + navigator.getStringRessource(this, R.string.minutes);
        } else {
            bShowBonusTime = false;
        }
        showBonusTime.set(bShowBonusTime);
        bonusTime.set(bonusMinutes);
    }

    public ObservableField<String> getBonusTime() {
        return bonusTime;
    }

    public ObservableField<SpannableString> getCoupondesc() {
        return coupondesc;
    }

    public ObservableField<String> getDepositPrice() {
        return depositPrice;
    }

    public ObservableBoolean getIsMaxOffer() {
        return isMaxOffer;
    }

    public ObservableBoolean getIsOfferUpgradable() {
        return isOfferUpgradable;
    }

    public ObservableBoolean getIsOfferUpgradeInProgress() {
        return isOfferUpgradeInProgress;
    }

    public ObservableBoolean getIsUpgradePromoVisible() { return isUpgradePromoVisible; }

    public ObservableField<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    public ObservableBoolean getShowBonusTime() {
        return showBonusTime;
    }

    public ObservableField<Subscription> getSubscription() {
        return subscription;
    }

    public ObservableField<String> getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public ObservableField<User> getUserInformation() {
        return userInformation;
    }

    public void onClick(View view) {
        navigator.onClick(view);
    }

    public void onDetailOfferClick() {
        navigator.showOfferDetail(this, subscription.get());
    }

    /**
     * Passes the current in-progress flag so the fragment can choose the dialog wording.
     */
    public void onUpgradeOfferClick() {
        navigator.upgradeOffer(this, isOfferUpgradeInProgress.get());
    }

    /**
     * The deposit is getCautionMeca multiplied by a count derived from getNbVelo and clamped to
     * between 1 and 2: 0 becomes 1, 1 stays 1, and 3 or more is capped at 2. A null subscription
     * gives an empty string.
     */
    public void setDepositPrice(Subscription subscription) {
        String deposit = "";
        if (subscription != null) {
            int numberOfBike = StrictMath.max(1, subscription.getNbVelo());
            int numberOfMeca = Math.min(2, numberOfBike);
            deposit = String.valueOf(PriceUtils.getPriceFormattedWithCurrencyCode(subscription.getDetails().getCautionMeca() * numberOfMeca, true));
        }
        depositPrice.set(deposit);
    }

    public void setIsMaxOffer(boolean isMaxOffer) {
        this.isMaxOffer.set(isMaxOffer);
    }

    public void setIsOfferUpgradable(boolean isOfferUpgradable) {
        this.isOfferUpgradable.set(isOfferUpgradable);
    }

    public void setIsOfferUpgradeInProgress(boolean isOfferUpgradeInProgress) {
        this.isOfferUpgradeInProgress.set(isOfferUpgradeInProgress);
    }

    /**
     * Reads isOfferUpgradable when called, so callers must set that flag first; the promo shows
     * only when the offer is upgradable and DataManager reports a promo.
     */
    public void setIsUpgradePromoVisible() {
        isUpgradePromoVisible.set(getIsOfferUpgradable().get() && DataManager.getInstance().isPromoUpgradeAvailable());
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod.set(paymentMethod);
    }

    /**
     * Formats the price list through PriceUtils with its currency code; a null subscription sets
     * an empty string.
     */
    public void setPrice(Subscription subscription) {
        String price = "";
        if (subscription != null) {
            price = String.valueOf(PriceUtils.getPriceFormattedWithCurrencyCode(subscription.getDetails().getPrices()));
        }
        subscriptionPrice.set(price);
    }

    /**
     * Stores the subscription, derives its price and deposit text, then recomputes the bonus time
     * from the stored user.
     */
    public void setSubscription(Subscription subscription) {
        this.subscription.set(subscription);
        setSubscriptionPrice(subscription);
        setDepositPrice(subscription);
        updateBonusTime();
    }

    public void setSubscriptionInfoNavigator(SubscriptionInfoNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * setPrice then replaces this value, so the field ends up holding the formatted price or an
     * empty string.
     */
    public void setSubscriptionPrice(Subscription subscription) {
        subscriptionPrice.set(String.valueOf(subscription));
        setPrice(subscription);

    }

    public void setUserInformation(User userInformation) {
        this.userInformation.set(userInformation);
        updateBonusTime();
    }
}
