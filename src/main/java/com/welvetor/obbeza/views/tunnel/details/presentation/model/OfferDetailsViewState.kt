/*
 * Models the offer details screen as a closed set of states: loading, an error holding a string
 * resource id, or loaded data. Loaded data keeps the source Offer next to display-ready texts and
 * exactly one of three pricing layouts.
 */
package com.welvetor.obbeza.views.tunnel.details.presentation.model

import android.text.Spannable
import androidx.annotation.StringRes
import fr.jalterix.corelibrary.data.offer.Offer

sealed class OfferDetailsViewState {
    object Loading : OfferDetailsViewState()
    data class Error(@StringRes val messageResId: Int) : OfferDetailsViewState()
    data class Data(
        val title: String?,
        @StringRes val desc: Int?,
        val defaultNbBikes: Int,
        val classicBikeData: BikeData?,
        val electricBikeData: BikeData?,
        val bikeAdditionalInfo: String?,
        val cautionInfo: Spannable?,
        val priceData: PriceData,
        val offer: Offer,
    ) : OfferDetailsViewState()

    data class BikeData(val type: BikeType, val firstPeriod: String, val firstPeriodPrice: Spannable?, val otherPeriod: String, val otherPeriodPrice: Spannable?)
    sealed class PriceData {
        /**
         * priceOptions lists every sub-offer and frequency pairing, while defaultPriceSubOffer and
         * defaultPaymentFrequency name the initial choice.
         */
        data class PriceByOptions(@StringRes val priceOptionLabel: Int, val priceOptions: List<PriceOption>, val defaultPriceSubOffer: PriceSubOffer, val defaultPaymentFrequency: PaymentFrequency) : PriceData()
        /**
         * pricesByBike is keyed by bike count, and minNbBike and maxNbBike are separate bounds on
         * that count.
         */
        data class PriceByBikeNumber(val minNbBike: Int, val maxNbBike: Int, val pricesByBike: Map<Int, String>) : PriceData()
        data class UniquePrice(val uniquePrice: String?) : PriceData()
    }
}
