/*
 * Moshi-serializable bike rating body: ride and bike ids, an integer rate, a Long creation time
 * and a nested arrival station.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BikeRateRequest(
    val rideId: String,
    val bikeId: String,
    val rate: Int,
    val createdDate: Long,
    val arrivalStation: ArrivalStation,
) {

    @JsonClass(generateAdapter = true)
    data class ArrivalStation(
        val id: String,
        val name: String,
    )
}
