/*
 * Backs the quotation screen of the subscription flow through data binding. Callers push in an
 * offer, a quotation, a payment method, a card and some flags. Each setter rebuilds the display
 * strings that depend on it: the titled total, the final price with its optional per-month suffix,
 * the legal text and the card summary. Strings come from the navigator, which must be set first
 * because several setters call it without a null check. The period type and path type are read
 * when the quotation is set, so they must already hold their final values by then. Button clicks
 * are passed back to the navigator.
 */
package com.welvetor.obbeza.views.tunnel.quotation;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.WhatPaymentMethod;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.utils.PriceUtils;

import java.util.Locale;

public class DormeDexFragmentViewModel extends ViewModel {

    private ObservableField<Offer> offer = new ObservableField<>();

    private ObservableField<String> description = new ObservableField<>();

    private ObservableField<String> finalTotalPrice = new ObservableField<>();
    private ObservableField<String> offerCardPrice = new ObservableField<>();
    private ObservableBoolean inProgress = new ObservableBoolean();
    private ObservableInt bikeNumber = new ObservableInt();
    private ObservableField<OfferCard> offerCard = new ObservableField<>();
    private ObservableField<Quotation> quotationResponse = new ObservableField<>();
    private ObservableField<SpannableString> advertMessage = new ObservableField<>();

    private ObservableField<String> legalMessage = new ObservableField<>();
    private DormeDexFragmentNavigator navigator;
    private ObservableField<PaymentMethod> paymentMethod = new ObservableField<>();

    private ObservableField<Plan> selectedPlan = new ObservableField<>();

    private ObservableBoolean isOfferPromoCase = new ObservableBoolean();
    private ObservableBoolean isUpgradePromoCase = new ObservableBoolean();
    private ObservableField<String> promoCode = new ObservableField<>();
    private ObservableField<SpannableString> promoDesc = new ObservableField<>();
    /**
     * This is a plain field, not an observable, so bound views are not notified when it changes.
     * Its only effect is on the per-month suffix, which is computed when setQuotationResponse
     * runs.
     */
    private PeriodicPaymentType periodType;

    /**
     * Tunnel OR Upgrade
     */
    public ObservableField<PathType> pathType = new ObservableField<>(PathType.Tunnel);
    private ObservableField<String> promotionUpgradeMessage = new ObservableField<>();

    /**
     * The text needs the navigator, the offer and the quotation together. Both setOffer and
     * setQuotationResponse call this, so whichever of them runs last fills the text, and until
     * then it stays blank. The text is the long or short title chosen by offer.isShort(), then a
     * space, then the formatted total with taxes.
     */
    private void updateDescription() {

        if (navigator != null && offer.get() != null && quotationResponse.get() != null) {


            String prefix = navigator.getStringRessource(R.string.long_offer_subscription_title);
            if (offer.get().isShort()) {
                prefix = navigator.getStringRessource(R.string.short_offer_subscription_title);
            }

            String completeText = prefix + " " + PriceUtils.getPriceFormattedWithCurrencyCode(quotationResponse.get().getQuotationTotalAmountWithTaxes());

            description.set(completeText);


        } else {
            description.set("");
        }
    }


    /**
     * Returns an empty builder for anything but a credit card, so callers can use the result
     * without checking. For a card the text is the active-payment label, " :", a line break, the
     * card type, " - " and the formatted card. The bold span starts one character past the label's
     * length. With a 4-character label it starts at index 5, the colon, and runs to the end of the
     * text.
     */
    private SpannableStringBuilder buildCardInfo(PaymentMethod paymentMethod) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        WhatPaymentMethod whatPaymentMethod = new WhatPaymentMethod(paymentMethod);
        if (whatPaymentMethod.isCreditCard()) {

            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

            spannableBuilder.append(navigator.getStringRessource(R.string.subscription_info_iban_active))
                    .append(" :\n")
                    .append("")
                    .append(paymentMethod.getCardType())
                    .append(" - ")
                    .append(paymentMethod.getFormatted());
            spannableBuilder.setSpan(boldSpan, navigator.getStringRessource(R.string.subscription_info_iban_active).length() + 1, spannableBuilder.length(), 0);
        }
        return spannableBuilder;
    }


    public ObservableField<SpannableString> getAdvertMessage() {
        return advertMessage;
    }

    public ObservableInt getBikeNumber() {
        return bikeNumber;
    }


    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableField<String> getFinalTotalPrice() {
        return finalTotalPrice;
    }

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableBoolean getIsOfferPromoCase() {
        return isOfferPromoCase;
    }

    /**
     * Returns true only in the upgrade promotion case, when a quotation exists and its total with
     * taxes is exactly zero. A missing quotation gives false.
     */
    public boolean getIsPreAuthVisible() {
        if (quotationResponse != null && quotationResponse.get() != null && isUpgradePromoCase.get() && quotationResponse.get().getQuotationTotalAmountWithTaxes() == 0) {

            return true;
        }
        return false;

    }

    public ObservableBoolean getIsUpgradePromoCase() {
        return isUpgradePromoCase;
    }


    public ObservableField<String> getLegalMessage() {
        return legalMessage;
    }


    public ObservableField<Offer> getOffer() {
        return offer;
    }

    public ObservableField<OfferCard> getOfferCard() {
        return offerCard;
    }

    public ObservableField<String> getOfferCardPrice() {
        return offerCardPrice;
    }


    /**
     * Reads the offer without a null check, so it may only be called after an offer has been set.
     */
    public String getOfferPromoSumUpLabel() {
        return String.valueOf(PriceUtils.getPriceFormattedWithCurrencyCode(offer.get().getDetails().getPrices(), true));
    }

    public ObservableField<PathType> getPathType() {
        return pathType;
    }

    public ObservableField<PaymentMethod> getPaymentMethod() {
        return paymentMethod;
    }

    public PeriodicPaymentType getPeriodicPaymentType() {
        return periodType;
    }


    public ObservableField<String> getPromoCode() {
        return promoCode;
    }

    public ObservableField<SpannableString> getPromoDesc() {
        return promoDesc;
    }

    public ObservableField<String> getPromotionUpgradeMessage() {
        return promotionUpgradeMessage;
    }

    public ObservableField<Quotation> getQuotationResponse() {
        return quotationResponse;
    }

    public ObservableField<Plan> getSelectedPlan() {
        return selectedPlan;
    }

    /**
     * Clicks are forwarded together with this view model so the navigator can read its state.
     * Calling these before setNavigator fails.
     */
    public void onCancelClick() {
        navigator.onCancelClick(this);
    }


    public void onClick(View view) {
        navigator.onClick(view);
    }

    public void onNextClick() {
        navigator.onNextClick(this);
    }

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber.set(bikeNumber);
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void setIsOfferPromoCase(boolean isOfferPromoCase) {
        this.isOfferPromoCase.set(isOfferPromoCase);
    }


    public void setIsUpgradePromoCase(boolean isUpgradePromoCase) {
        this.isUpgradePromoCase.set(isUpgradePromoCase);
    }

    public void setNavigator(DormeDexFragmentNavigator navigator) {
        this.navigator = navigator;
    }


    /**
     * The navigator must already be set, because the legal text and the promotion message both
     * fetch strings from it. Setting the offer also resets the legal text to the default wording,
     * which replaces any payment-specific text set earlier by setPaymentMethod.
     */
    public void setOffer(Offer offer) {
        this.offer.set(offer);
        updateDescription();
        getLegalMessage().set(navigator.getStringRessource(R.string.legal_description));
        setPromotionUpgradeMessage();
    }

    /**
     * With no navigator or a null card, the price text keeps its previous value. Otherwise the
     * label is followed by a space, Float.toString of the price and a euro sign. A price of 12.5
     * shows as "12.5€" and a price of 10 as "10.0€".
     */
    public void setOfferCard(OfferCard card) {
        this.offerCard.set(card);
        if (navigator != null && card != null) {
            String text = navigator.getStringRessource(R.string.obbeza_card_price) + " " + Float.toString(card.getPrice()) + "\u20ac";
            offerCardPrice.set(text);
        }
    }

    public void setPathType(PathType type) {
        this.pathType.set(type);
    }

    /**
     * With no payment method, only the legal text is reset and the advert message keeps whatever
     * it held before. Otherwise the legal text switches to the active-payment wording. The advert
     * then shows the card summary for a credit card, or an empty text for any other method.
     */
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod.set(paymentMethod);
        WhatPaymentMethod whatPaymentMethod = new WhatPaymentMethod(paymentMethod);
        if (whatPaymentMethod.hasNoPaymentMethod()) {
            getLegalMessage().set(navigator.getStringRessource(R.string.legal_description));
        } else {


            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

            getLegalMessage().set(navigator.getStringRessource(R.string.subscription_info_active_payment));
            if (whatPaymentMethod.isCreditCard()) {
                spannableBuilder = buildCardInfo(paymentMethod);
            }

            getAdvertMessage().set(SpannableString.valueOf(spannableBuilder));
        }
    }

    public void setPeriodicPaymentType(PeriodicPaymentType periodicPaymentType) {
        this.periodType = periodicPaymentType;
    }

    /**
     * Picks the French promotion description when the current locale's language is French,
     * whatever its country, and the English one otherwise. It then prefixes the activation label
     * and a space. The navigator must be set before this runs.
     */
    public void setPromotionUpgradeMessage() {
        String introMessage = navigator.getStringRessource(R.string.offer_promo_activated);

        String value;
        if (CompatUtils.getLocale().getLanguage().contentEquals(Locale.FRANCE.getLanguage())) {
            value = DataManager.getInstance().getOfferPromoDescriptionFR();
        } else {
            value = DataManager.getInstance().getOfferPromoDescriptionEN();
        }
        this.promotionUpgradeMessage.set(introMessage + " " + value);
    }

    /**
     * The final price gets a per-month suffix only when the payment is monthly. Even then the
     * suffix is left out when an upgrade promotion is available and the path is Upgrade.
     * periodType and pathType are read only here, so changing them later does not update this
     * text. A null quotation blanks the price but leaves the promo code as it was.
     */
    public void setQuotationResponse(Quotation quotation) {
        quotationResponse.set(quotation);
        if (quotation != null) {

            String finalPrice = PriceUtils.getPriceFormattedWithCurrencyCode(quotation.getQuotationTotalAmountWithTaxes(), true);
            if (periodType != null && periodType == PeriodicPaymentType.monthly) {
                boolean isPromoUSO = DataManager.getInstance().isPromoUpgradeAvailable();
                if (!isPromoUSO || pathType.get() != PathType.Upgrade) {
                    finalPrice += " " + navigator.getStringRessource(R.string.per_month);
                }

            }


            this.finalTotalPrice.set(finalPrice);

            String couponCode = null;
            if (quotation.getCoupon() != null) {
                couponCode = quotation.getCoupon().getId();
            }
            // Holds the coupon id, or null when the quotation carries no coupon, which clears any
            // code left from an earlier quotation.
            promoCode.set(couponCode);
        } else {
            this.finalTotalPrice.set("");
        }
        updateDescription();
    }


    public void setSelectedPlan(Plan selectedPlan) {


        this.selectedPlan.set(selectedPlan);
    }
}
