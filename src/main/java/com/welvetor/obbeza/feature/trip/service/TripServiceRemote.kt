/*
 * Fetches trips and sends bike ratings over HTTP, keeping the published trip list in step with
 * both. Fetched pages are converted to models and either replace the list or are appended to it,
 * and a successful rating is stored locally and written into the matching trips. Failed calls
 * leave the list unchanged.
 */
package com.welvetor.obbeza.feature.trip.service

import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.trip.service.api.TripApi
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage
import com.welvetor.obbeza.feature.trip.usecase.BuildBikeRateRequest
import com.welvetor.obbeza.feature.trip.usecase.TransformTripDtoToModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class TripServiceRemote @Inject constructor(
    private val tripApi: TripApi,
    private val safeHttpCaller: SafeHttpCaller,
    private val transformTripDtoToModel: TransformTripDtoToModel,
    private val buildBikeRateRequest: BuildBikeRateRequest,
    private val bikeRateStorage: BikeRateStorage,
) : TripService {

    /**
     * Starts empty; only these two methods write it, by assigning a whole new list.
     */
    override val observeTrips: MutableStateFlow<List<Trip>> = MutableStateFlow(value = listOf())

    override suspend fun fetchTrips(offset: Int, limit: Int): TripService.Result {
        return when (val fetched = safeHttpCaller.call(
            action = { tripApi.getTrips(limit = limit, offset = offset) },
            { it },
        )) {
            is FetchedResponse.Error -> TripService.Result.Error
            is FetchedResponse.Success -> {
                val tripInformation = transformTripDtoToModel.invoke(tripDto = fetched.value)
                // Offset 0 means a fresh first page, so it replaces the list; any other offset
                // appends, e.g. 20 known trips plus a 20-trip page gives 40.
                if (offset == 0) {
                    observeTrips.value = tripInformation.trips
                } else {
                    val updated = observeTrips.value.toMutableList()
                    updated.addAll(elements = tripInformation.trips)
                    observeTrips.value = updated
                }
                TripService.Result.Success(tripInformation = tripInformation)
            }
        }
    }

    override suspend fun rateBike(trip: Trip, rate: Bike.Rate): Boolean {
        // Returns false without a network call when the rate has no integer form.
        val rateInt = rate.toIntOrNull() ?: return false
        val bikeRateRequest = buildBikeRateRequest.invoke(trip = trip, rate = rateInt)

        return when (val fetched = safeHttpCaller.call(
            action = { tripApi.sendBikeRate(request = bikeRateRequest) },
            { it },
        )) {
            is FetchedResponse.Error -> false
            is FetchedResponse.Success -> {
                bikeRateStorage.saveBikeRate(rideId = trip.rideId, rate = rate)
                // Builds a new list and reassigns it so the flow publishes the change; every trip
                // with this rideId gets the new rate.
                val updated = observeTrips.value.toMutableList()
                updated.forEachIndexed { index, aTrip ->
                    if (aTrip.rideId == trip.rideId) {
                        updated[index] = aTrip.copy(bikeRate = rate)
                    }
                }
                observeTrips.value = updated
                true
            }
        }
    }
}
