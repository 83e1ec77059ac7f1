/*
 * Holds the trip screen's state, from which the empty screen and the load-more button are derived.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.util.SingleEvent

data class TripState(
    val mustInitialize: SingleEvent = SingleEvent(mustBeSent = true),
    val inFlight: Boolean = true,
    val loadMoreInFlight: Boolean = false,
    val isRefreshing: Boolean = false,
    val trips: List<Trip> = listOf(),
    val totalTrip: Int = 0,
    val offset: Int = 0,
) {
    /**
     * Stays false until a load finishes, because inFlight starts true.
     */
    val showEmptyScreen: Boolean = trips.isEmpty() && inFlight.not()
    val showLoadMoreButton: Boolean = trips.size < totalTrip
}
