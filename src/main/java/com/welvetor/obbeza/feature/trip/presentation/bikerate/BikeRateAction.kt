/*
 * Events handled by the bike rating logic: setup with a trip and context flags, a changed rating,
 * and a call-to-action tap.
 */
package com.welvetor.obbeza.feature.trip.presentation.bikerate

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip

public sealed interface BikeRateAction {
    data class Initialize(
        val trip: Trip,
        val isLastTrip: Boolean,
        val isFromModal: Boolean
    ) : BikeRateAction

    data class OnRatingChanged(
        val rate: Bike.Rate
    ) : BikeRateAction

    data object OnCtaClicked : BikeRateAction
}
