/*
 * Builds the first DormeDexState for the subscription screen by loading the offer by ID,
 * requesting a quotation for the bike count and unlock mean, and mapping the offer fields, the
 * upgrade flag and the quotation amounts into the state. A missing offer returns an error state
 * before any quotation is requested. A quotation technical error still yields a full state, with
 * initialError set and empty prices and IDs. PerformDiscount later reuses the first quotation ID
 * stored here.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.offer.OfferType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.Tristate
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.offer.service.OfferService
import com.welvetor.obbeza.feature.subscription.model.QuotationRequest
import com.welvetor.obbeza.feature.subscription.model.buildQuotationServices
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import java.util.Locale
import javax.inject.Inject

class GetInitialData @Inject constructor(
    private val offerService: OfferService,
    private val subscriptionService: SubscriptionService,
    private val locale: Locale,
    private val logger: Logger
) {
    suspend operator fun invoke(offerTitle: String, offerId: String, bikeCount: Int, unlockMean: UnlockMean, isUpgrade: Boolean): DormeDexState {
        val offer = offerService.getOrFetchOffer(offerId, locale)
        // Returns here with only the two flags set, so every other state field keeps whatever
        // default DormeDexState gives it.
        if (offer == null) {
            logger.e("OfferId $offerId not found!")
            return DormeDexState(initialLoading = false, initialError = true)
        }

        val services = buildQuotationServices(unlockMean)
        // The last two fields are left empty here; PerformDiscount fills the same positions with
        // the typed discount code and the first quotation ID.
        val request = QuotationRequest(offer.id, bikeCount, services, "", "")
        // The pair's first value records success and its second holds the quotation, which is null
        // on TechnicalError; a new result case would need its own branch.
        val quotation = when (val validation = subscriptionService.getSubscriptionValidation(locale, request)) {
            is SubscriptionService.SubscriptionValidationResult.Success -> Pair(true, validation.quotation)
            SubscriptionService.SubscriptionValidationResult.TechnicalError -> Pair(false, null)
        }

        // Both quotation IDs start out equal, and later discount requests replace only
        // newQuotationId. Upgrades turn off automatic renewal and swap both the disclaimer text
        // and the button label.
        return DormeDexState(
            initialLoading = false,
            // Header
            offerTitle = offerTitle.uppercase(locale),
            // Error
            initialError = !quotation.first,
            // Marketing
            isAutomaticRenewalPossible = isUpgrade.not(),
            showPaymentMean = false,
            // Disclaimer
            commitmentTextId = if (isUpgrade) R.string.legal_description else R.string.advise_text,
            showCommitmentTitle = offer.isRenewalAllowed,
            // Quotation
            newQuotationId = quotation.second?.quotationId.orEmpty(),
            firstQuotationId = quotation.second?.quotationId.orEmpty(),
            cgauType = if (offer.isShortTerm) CgauType.Short else CgauType.Long,
            // Button
            ctaTextId = if (isUpgrade) R.string.upgrade_subscription else R.string.payment_btn_regularize,
            offerImage = when (offer.offerType.toImageType()) {
                OfferType.ImageType.GREEN        -> R.drawable.offer_rounded_green
                OfferType.ImageType.DARK_BLUE    -> R.drawable.offer_rounded_dark_blue
                OfferType.ImageType.LIGHT_BLUE   -> R.drawable.offer_rounded_light_blue
            },
            subTotalPrice = quotation.second?.quotationAmountWithoutTaxes?.toEuro(locale).orEmpty(),
            vatPrice = quotation.second?.quotationTaxesAmount?.toEuro(locale).orEmpty(),
            totalPriceWithVat = quotation.second?.quotationAmountWithTaxes?.toEuro(locale).orEmpty(),
            sumToPay = quotation.second?.quotationAmountWithTaxes,
            isDiscountCodeBlockValid = Tristate.UNKNOWN
        )
    }
}
