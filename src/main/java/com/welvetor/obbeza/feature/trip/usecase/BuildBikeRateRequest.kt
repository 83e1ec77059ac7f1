/*
 * Builds a BikeRateRequest from a trip, a rate and a time, converting the time to epoch
 * milliseconds in the injected zone. A trip without an arrival station gets an empty id and an
 * empty name.
 */
package com.welvetor.obbeza.feature.trip.usecase

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.feature.trip.service.dto.BikeRateRequest
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

class BuildBikeRateRequest @Inject constructor(private val zoneId: ZoneId) {
    operator fun invoke(trip: Trip, rate: Int, now: LocalDateTime = LocalDateTime.now()): BikeRateRequest {
        val arrivalStation = trip.arrivalStation
        return BikeRateRequest(
            trip.rideId,
            trip.bikeId,
            rate,
            now.toEpochMilli(zoneId),
            BikeRateRequest.ArrivalStation(
                arrivalStation?.id ?: "", arrivalStation?.name ?: ""
            )
        )
    }
}
