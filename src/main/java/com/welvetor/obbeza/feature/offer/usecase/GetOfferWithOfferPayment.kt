/*
 * Loads an offer for a locale and fills in its prices and payment data from an offer of the same
 * type that has payment data. The requested offer is looked up first. If it is missing, the result
 * holds null and the offer list is never requested. Otherwise the list is searched and the match's
 * fields are copied onto the requested offer.
 */
package com.welvetor.obbeza.feature.offer.usecase

import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.feature.offer.service.OfferService
import java.util.Locale
import javax.inject.Inject

class GetOfferWithOfferPayment @Inject constructor(
    private val offerService: OfferService,
) {

    data class Result(val offer: Offer?)

    suspend operator fun invoke(offerId: String, locale: Locale = getSupportedLocale()): Result {
        val offer = offerService.getOrFetchOffer(
            offerId,
            locale,
        ) ?: return Result(offer = null)

        val offers = offerService.getOrFetchOffers(locale)

        // Prefer an offer of the same type that carries payment data
        val offerPayment =
            offers.find { it.offerType == offer.offerType && it.paymentData != null }
                ?: offer

        /**
         * Only the two price fields and payment data change. If no offer matched, offerPayment is
         * the offer itself, so the copy changes nothing.
         */
        return Result(
            offer = offer.copy(
                mechanicalPrices = offerPayment.mechanicalPrices,
                electricalPrices = offerPayment.electricalPrices,
                paymentData = offerPayment.paymentData ?: offer.paymentData,
            ),
        )
    }
}
