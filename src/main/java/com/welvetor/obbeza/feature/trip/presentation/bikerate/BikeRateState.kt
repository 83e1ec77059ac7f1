/*
 * Holds the bike-rating UI state. Title, button enablement, visibility and label are derived from
 * the stored flags each time an instance, including a copy, is built.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.R

data class BikeRateState(
    val inFlight: Boolean = false,
    val isAlreadyRated: Boolean = false,
    val isLastTrip: Boolean = false,
    val isFromModal: Boolean = false,
    val trip: Trip? = null,
    val rate: Bike.Rate = Bike.Rate.UNRATED,
) {
    val title: Int = when {
        // Already rated takes precedence over last trip.
        isAlreadyRated -> R.string.thanksContribution
        isLastTrip -> R.string.rate_my_last_bike_title
        else -> R.string.bike_rate_review_title
    }

    val isCtaEnabled: Boolean = rate != Bike.Rate.UNRATED


    /**
     * After rating, the button stays only when opened from a modal, where it reads Finish.
     */
    val showCta = !isAlreadyRated || isFromModal

    val ctaText: Int = if (!isAlreadyRated) R.string.rate_my_bike else R.string.finish
}
