/*
 * Holds the figures for one trip as read from JSON: the @Json names map upper-case keys onto
 * properties, and only the two bonus amounts may be null or absent.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripDetail(
    @Json(name = "AVERAGE_SPEED")
    val averageSpeed: Double,
    @Json(name = "BIKEID")
    val bikeId: String,
    @Json(name = "DISTANCE")
    val distance: Double,
    @Json(name = "SAVED_CARBON_DIOXIDE")
    val savedCarbon: Double,
    @Json(name = "BONUS_EARNED")
    val earnedBonus: Double?,
    @Json(name = "USED_BONUS")
    val usedBonus: Double?,
    val usageId: String,
    val arrivalStationId: String,
    val departureStationId: String
)
