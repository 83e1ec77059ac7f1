/*
 * Pairs a total trip count with a list of trips.
 */
package com.welvetor.obbeza.feature.trip.model

import com.welvetor.obbeza.common.model.trip.Trip

data class TripInformation(
    val totalTrip: Int,
    val trips: List<Trip>
)
