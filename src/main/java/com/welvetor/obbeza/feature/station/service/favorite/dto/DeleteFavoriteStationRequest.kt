package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonClass

/**
 * Both fields are required strings, written as origin and then stationId.
 */
@JsonClass(generateAdapter = true)
data class DeleteFavoriteStationRequest(
    val origin: String,
    val stationId: String
)
