/*
 * Chooses which price layout an offer's details screen shows and fills it with formatted prices.
 * For a non-subscription offer, GetPriceOptionsForOfferUseCase first turns its plans into price
 * options. If there are options and a category is known, a per-option layout is returned. Failing
 * that, offers with several bikes, and subscriptions in three named categories, get a map of
 * prices by bike count. Every other case falls back to a single formatted price.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.usecase

import com.welvetor.obbeza.core.data.offers.OfferCategoryId
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PaymentFrequency
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceOption
import com.welvetor.obbeza.views.tunnel.details.presentation.model.PriceSubOffer
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.Subscription

class BuildOfferPriceDataUseCase {

    /**
     * The formatter is created on first use and then reused for every price this instance formats.
     */
    private val formatPriceLazy = lazy { FormatPriceUseCase() }
    private fun getFormatPriceUseCase(): FormatPriceUseCase = formatPriceLazy.value

    fun execute(offerCategoryId: OfferCategoryId?, offer: Offer): OfferDetailsViewState.PriceData {
        val isSubscription = offer is Subscription
        var priceOptions: List<PriceOption>? =
            if (!isSubscription) {
                GetPriceOptionsForOfferUseCase().execute(offer)
            } else null

        // This branch needs both a non-empty option list and a non-null category; the category
        // supplies the title resource, and the initial selection is the default sub-offer paid
        // monthly.
        if (!priceOptions.isNullOrEmpty() && offerCategoryId != null) {
            return OfferDetailsViewState.PriceData.PriceByOptions(
                offerCategoryId.titleResId,
                priceOptions,
                PriceSubOffer.DEFAULT,
                PaymentFrequency.MONTHLY
            )
        } else if (!isSubscription && offer.nbVelo > 1) {
            // Each count maps to the unit price times that count, e.g. nbVelo 3 and price 10 give
            // keys 1, 2, 3 for 10, 20, 30 before formatting; a null format result becomes an empty
            // string.
            val prices = (1..offer.nbVelo).associate { nbBikes ->
                nbBikes to (getFormatPriceUseCase().execute(offer.details!!.prices * nbBikes) ?: "")
            }
            return OfferDetailsViewState.PriceData.PriceByBikeNumber(1, offer.nbVelo, prices)
        } else if (isSubscription &&
            (offerCategoryId == OfferCategoryId.V_DECOUVERTE ||
                    offerCategoryId == OfferCategoryId.V_JOURNEE ||
                    offerCategoryId == OfferCategoryId.V_SEJOUR)
        ) {
            val offer = offer as Subscription
            val prices = (1..offer.nbVelo).associate { nbBikes ->
                nbBikes to (getFormatPriceUseCase().execute(offer.details!!.prices * nbBikes) ?: "")
            }
            // Min and max are both nbVelo, so the bike count is fixed at the subscription's size.
            return OfferDetailsViewState.PriceData.PriceByBikeNumber(offer.nbVelo, offer.nbVelo, prices)
        } else {
            // A missing details object or price yields a null formatted price.
            return OfferDetailsViewState.PriceData.UniquePrice(
                getFormatPriceUseCase().execute(offer.details?.prices)
            )
        }
    }
}
