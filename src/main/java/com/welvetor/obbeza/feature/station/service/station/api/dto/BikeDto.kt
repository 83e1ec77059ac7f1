package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonClass

/**
 * The first four fields must be present and non-null in the JSON, or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class BikeDto(
    val dockPosition: String,
    val bikeName: String,
    val bikeElectric: String,
    val bikeStatus: String,
    val bikeBatteryLevel: String?,
    val bikeRate: String?,
    val lastRateDate: String?,
)
