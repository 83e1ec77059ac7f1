/*
 * Builds the full view state for the offer details screen from one offer. execute finds the
 * offer's category by comparing category texts with the subscription's base offer id or with the
 * offer id. It returns an error state when the offer is neither a subscription nor matched to a
 * category. Otherwise it assembles the title, description, default bike count, data for each bike
 * type, a capping note, a caution text and price data. The helper methods share one price
 * formatter that is created on first use.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.usecase

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import com.welvetor.obbeza.R
import com.welvetor.obbeza.core.data.offers.OfferCategoryId
import com.welvetor.obbeza.views.tunnel.details.presentation.model.BikeType
import com.welvetor.obbeza.views.tunnel.details.presentation.model.OfferDetailsViewState
import fr.jalterix.corelibrary.data.offer.Offer
import fr.jalterix.corelibrary.data.offer.Subscription

class BuildOfferDetailsViewStateUseCase {

    /**
     * Created on first use and reused by buildCappingText and buildCautionSpannable.
     */
    private val formatPrice = lazy { FormatPriceUseCase() }
    /**
     * Only the first tariff entry with a capping price on either tariff is examined; if that entry
     * has no value next to its capping price, the result is null even when a later entry would
     * qualify.
     */
    private fun buildCappingText(offer: Offer, context: Context): String? {
        val cappingInfo = offer.details?.tarifs?.firstOrNull {
            it.firstTariff?.cappingPrice != null || it.secondTariff?.cappingPrice != null
        }?.let { tariff ->
            val first = tariff.firstTariff
            val second = tariff.secondTariff
            // The first tariff wins when it has both a capping price and a value; the second is
            // used only otherwise.
            when {
                first?.cappingPrice != null && first.value != null -> {
                    Pair(first.cappingPrice!!, first.value!!)
                }
                second?.cappingPrice != null && second.value != null -> {
                    Pair(second.cappingPrice!!, second.value!!)
                }
                else -> null
            }
        } ?: return null

        val cappingPrice = cappingInfo.first
        val numberOfBeforeBeyond = cappingInfo.second

        // The formatted capping price and the value plus one fill the format arguments, so a value
        // of 2 is shown as 3.
        return context.getString(
            R.string.offer_list_usage_per_day_beyond,
            formatPrice.value.execute(cappingPrice.toFloat()),
            numberOfBeforeBeyond + 1
        )
    }

    /**
     * Starts with the caution label underlined, then a space and the caution amount, which is not
     * underlined.
     */
    private fun buildCautionSpannable(offer: Offer, context: Context): Spannable {
        val descList = SpannableStringBuilder()
        val startPrice = descList.length
        descList.append(context.getString(R.string.caution_bike))
        descList.setSpan(
            UnderlineSpan(),
            startPrice,
            descList.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        descList.append(" ")
        // Subscriptions show a single amount, doubled when nbVelo is above 1: a cautionMeca of 150
        // with two bikes shows the formatted 300.
        if (offer is Subscription) {
            val cautionPrice = if (offer.nbVelo > 1)
                offer.details.cautionMeca * 2 else offer.details.cautionMeca
            descList.append(formatPrice.value.execute(cautionPrice.toFloat()))
        } else {
            val singleCautionPrice =
                formatPrice.value.execute(offer.details.cautionMeca.toFloat())

            // Other offers with more than one bike show both amounts, each after its own
            // description string and separated by " / ", for example 150 then 300.
            if (offer.nbVelo > 1) {
                val doubleCautionPrice = formatPrice.value.execute(offer.details.cautionMeca * 2.toFloat())
                val formattedPrices =
                    context.getString(R.string.caution_obbeza_description_1) + " " + singleCautionPrice + " / " + context.getString(R.string.caution_obbeza_description_2) + " " + doubleCautionPrice
                descList.append(formattedPrices)
            } else {
                descList.append(singleCautionPrice)
            }
        }
        return descList
    }

    fun execute(offer: Offer, context: Context): OfferDetailsViewState {
        // Subscriptions match on baseOfferId and other offers on id; with no match the category
        // stays null.
        val offerCategoryId = OfferCategoryId.values().firstOrNull {
            if (offer is Subscription) {
                it.text == offer.baseOfferId
            } else {
                it.text == offer.id
            }
        }

        // A subscription without a matching category still gets a Data state, with its own title,
        // a null description and null bike data, because BuildOfferBikeDataUseCase returns null
        // for a null category id.
        if (offer is Subscription || offerCategoryId != null) {
            return OfferDetailsViewState.Data(
                title = if (offer is Subscription) {
                    offer.title
                } else {
                    offerCategoryId?.let { context.getString(it.titleResId) }
                },
                desc = offerCategoryId?.descResId,
                defaultNbBikes = if (offer is Subscription) offer.nbVelo else 1,
                classicBikeData = BuildOfferBikeDataUseCase().execute(
                    BikeType.CLASSIC,
                    offerCategoryId,
                    offer,
                    context
                ),
                electricBikeData = BuildOfferBikeDataUseCase().execute(
                    BikeType.ELECTRIC,
                    offerCategoryId,
                    offer,
                    context
                ),
                bikeAdditionalInfo = buildCappingText(offer, context),
                cautionInfo = buildCautionSpannable(offer, context),
                priceData = BuildOfferPriceDataUseCase().execute(offerCategoryId, offer),
                offer = offer,
            )
        } else {
            return OfferDetailsViewState.Error(R.string.technical_error_favorite_msg)
        }
    }

    companion object
}
