/*
 * Declares the trip source: a flow of the currently known trips, a paged fetch reporting success
 * with trip information or a bare error, and bike rating reported as a Boolean.
 */
package com.welvetor.obbeza.feature.trip.service

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.feature.trip.model.TripInformation
import kotlinx.coroutines.flow.StateFlow

interface TripService {
    val observeTrips: StateFlow<List<Trip>>

    suspend fun fetchTrips(offset: Int, limit: Int): Result

    suspend fun rateBike(trip: Trip, rate: Bike.Rate): Boolean

    sealed interface Result {
        data object Error : Result
        data class Success(val tripInformation: TripInformation) : Result
    }
}
