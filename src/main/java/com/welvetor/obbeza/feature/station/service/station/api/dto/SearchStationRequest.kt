package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the station search request.
 *
 * The [availability] property is serialized under the JSON name `"disponibility"`.
 */
@JsonClass(generateAdapter = true)
data class SearchStationRequest(
    @param:Json(name = "disponibility") val availability: String,
    val stationName: String,
)
