/*
 * Applies a typed discount code by requesting a new quotation that carries the code and the first
 * quotation ID, then folds the result into a copy of the input state. The coupon outcome sets the
 * discount block status and the error flag, and the quotation amounts replace the displayed
 * prices. The typed code is cleared and the in-flight flag dropped whatever the outcome.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase

import com.welvetor.obbeza.common.model.quotation.Quotation
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.feature.subscription.model.QuotationRequest
import com.welvetor.obbeza.feature.subscription.model.buildQuotationServices
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import java.util.Locale
import javax.inject.Inject
import text.joinWithSeparator

class PerformDiscount @Inject constructor(
    private val subscriptionService: SubscriptionService,
    private val locale: Locale
) {
    /**
     * Perform the discount.
     */
    suspend operator fun invoke(inputState: DormeDexState, offerId: String, bikeCount: Int, unlockMean: UnlockMean): DormeDexState {
        // Read before the copy below clears typedDiscountCode, so the code is still available for
        // the displayed discount name.
        val typedDiscountCode = inputState.typedDiscountCode
        val services = buildQuotationServices(unlockMean)
        // Passes firstQuotationId rather than newQuotationId, so each attempt refers to the
        // quotation from GetInitialData.
        val request = QuotationRequest(offerId, bikeCount, services, typedDiscountCode, inputState.firstQuotationId)

        // Result of the discount
        val validation = subscriptionService.getSubscriptionValidation(locale, request)
        val quotation = when (validation) {
            is SubscriptionService.SubscriptionValidationResult.Success -> validation.quotation
            SubscriptionService.SubscriptionValidationResult.TechnicalError -> null
        }

        // Values quotation
        val hasErrorInCode: Boolean
        // Inside the true and false branches, quotation is smart-cast to non-null. For example, no
        // coupon error with couponId "C1" gives YES, and hasErrorInCode is false unless
        // couponError is CouponInvalidOrExpired. An empty couponId gives UNKNOWN.
        val discountCodeStatus = when (quotation?.isCouponInError) {
            // Quotation errors with coupon
            true -> {
                hasErrorInCode = quotation.couponError == Quotation.CouponError.CouponInvalidOrExpired
                Tristate.NO
            }
            // Quotation without coupon error
            false -> {
                hasErrorInCode = quotation.couponError == Quotation.CouponError.CouponInvalidOrExpired
                if (quotation.couponId.isNotEmpty()) Tristate.YES else Tristate.UNKNOWN
            }
            // No quotation
            null  -> {
                // A technical error counts as a code error, yet the status stays UNKNOWN rather
                // than NO.
                hasErrorInCode = true
                Tristate.UNKNOWN
            }
        }

        // On a technical error the prices become empty strings and sumToPay becomes null;
        // firstQuotationId is kept as it was.
        return inputState.copy(
            inFlightDiscount = false,
            typedDiscountCode = "",
            isDiscountCodeBlockValid =  discountCodeStatus,
            displayedDiscountNameAndDescription = joinWithSeparator(typedDiscountCode, " – ", quotation?.couponDescription),
            discountErrorIsInvalidatedOrExpired = hasErrorInCode,
            // Value quotation
            subTotalPrice = quotation?.quotationAmountWithoutTaxes?.toEuro(locale).orEmpty(),
            vatPrice = quotation?.quotationTaxesAmount?.toEuro(locale).orEmpty(),
            totalPriceWithVat = quotation?.quotationAmountWithTaxes?.toEuro(locale).orEmpty(),
            sumToPay = quotation?.quotationAmountWithTaxes,
            newQuotationId = quotation?.quotationId.orEmpty(),
        )
    }
}
