package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.ui.R

/**
 * The [DormeDexState] is a ui state class that is used to model the offer sum-up screen.
 *
 * @param initialLoading Indicate that the screen is in its initial loading state.
 * @param initialError Indicate that the screen is displaying error.
 * @param inFlightDiscount Indicate that discount code apply is in flight.
 * @param inFlightPayment Indicate that the payment is in flight.
 * @param offerTitle Text to describe the selected offer.
 * @param offerImage Drawable resource of the selected offer image to display.
 * @param displayedUserName User name displayed on the screen.
 * @param showPaymentMean Indicates if the payment is displayed.
 * @param isAutomaticRenewalPossible Status of automatic renewal.
 * @param wishToAutomaticallyRenew Status of request to automatic renewal.
 * @param typedDiscountCode The discount code text typed by the user.
 * @param isDiscountCodeBlockValid Whether the discount code block is valid.
 * @param discountErrorIsInvalidatedOrExpired Is the discount code an invalidated or expired discount code.
 * @param displayedDiscountNameAndDescription Discount name as well as the description.
 * @param firstQuotationId Id of the first quotation.
 * @param newQuotationId Id of the new quotation.
 * @param cgauType [CgauType] of the terms to display.
 * @param showCommitmentTitle Whether the commitment title is shown.
 * @param commitmentTextId Text key to the string resource that shows information of subscription.
 * @param sumToPay Sum to pay, if known.
 * @param subTotalPrice Displayed price before VAT.
 * @param vatPrice Displayed VAT amount.
 * @param totalPriceWithVat Displayed price including VAT.
 * @param doesUserWantsToBeInformed Whether the user wants to be informed.
 * @param isUlaAccepted Whether the user accepted the terms.
 * @param ctaTextId The call to action button text identifier.
 */
data class DormeDexState(
    val initialLoading: Boolean = true,
    val initialError: Boolean = false,
    val inFlightDiscount: Boolean = false,
    val inFlightPayment: Boolean = false,
    val offerTitle: String = "",
    @DrawableRes val offerImage: Int = R.drawable.offer_rounded_dark_blue,
    val displayedUserName: String = "",
    val showPaymentMean: Boolean = false,
    val isAutomaticRenewalPossible: Boolean = false,
    val wishToAutomaticallyRenew: Boolean = false,
    val typedDiscountCode: String = "",
    val isDiscountCodeBlockValid: Tristate = Tristate.UNKNOWN,
    val discountErrorIsInvalidatedOrExpired: Boolean = true,
    val displayedDiscountNameAndDescription: String = "",
    val firstQuotationId: String = "",
    val newQuotationId: String = "",
    val cgauType: CgauType = CgauType.Short,
    val showCommitmentTitle: Boolean = true,
    @StringRes val commitmentTextId: Int = R.string.advise_text,
    val sumToPay: Double? = null,
    val subTotalPrice: String = "",
    val vatPrice: String = "",
    val totalPriceWithVat: String = "",
    val doesUserWantsToBeInformed: Boolean = false,
    val isUlaAccepted : Boolean = false,
    @StringRes val ctaTextId: Int = R.string.payment_btn_regularize
) {
    /**
     * These values are computed once when an instance is built, and every copy() builds a new one,
     * so they always follow the constructor fields. They are not constructor parameters, so they
     * are left out of equals, hashCode, toString and copy. Because initialLoading defaults to
     * true, a default-built state already reports loading.
     */
    val isLoading = initialLoading || inFlightDiscount || inFlightPayment
    /**
     * Both conditions must hold. For example, with the terms accepted but a payment in flight, the
     * button stays disabled until inFlightPayment returns to false.
     */
    val isCtaEnabled = isUlaAccepted && !isLoading
    /**
     * The discount code is locked during any load, including the initial one, not only while a
     * discount is being applied.
     */
    val isDiscountCodeModificationEnabled = !isLoading

    /** The loaded summary replaces this state; the user's name and renewal wish stay. */
    fun updateWithInitialData(data: DormeDexState) =
        data.copy(displayedUserName = displayedUserName, wishToAutomaticallyRenew = wishToAutomaticallyRenew)

    fun updateUser(displayedUserName: String, hasAutomaticRenewal: Boolean) =
        copy(displayedUserName = displayedUserName, wishToAutomaticallyRenew = hasAutomaticRenewal)

    fun beginPayment() = copy(inFlightPayment = true)

    fun endPayment() = copy(inFlightPayment = false)

    fun beginDiscount() = copy(inFlightDiscount = true)

    fun clearDiscountCode() = copy(typedDiscountCode = "")

    /** Takes the discount and quotation part of the re-quoted state. */
    fun updateApplyDiscountResult(result: DormeDexState) = copy(
        inFlightDiscount = false,
        typedDiscountCode = result.typedDiscountCode,
        isDiscountCodeBlockValid = result.isDiscountCodeBlockValid,
        discountErrorIsInvalidatedOrExpired = result.discountErrorIsInvalidatedOrExpired,
        displayedDiscountNameAndDescription = result.displayedDiscountNameAndDescription,
        newQuotationId = result.newQuotationId,
        sumToPay = result.sumToPay,
        subTotalPrice = result.subTotalPrice,
        vatPrice = result.vatPrice,
        totalPriceWithVat = result.totalPriceWithVat,
    )

    fun updateUserInformed(doesUserWantsToBeInformed: Boolean) =
        copy(doesUserWantsToBeInformed = doesUserWantsToBeInformed)

    fun updateUlaAccepted(isUlaAccepted: Boolean) = copy(isUlaAccepted = isUlaAccepted)

    fun updateTypedDiscountCode(typedDiscountCode: String) = copy(typedDiscountCode = typedDiscountCode)

    fun updateAutomaticRenewal(wishToAutomaticallyRenew: Boolean) =
        copy(wishToAutomaticallyRenew = wishToAutomaticallyRenew)
}
