package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Corps de la requête de recherche de station.
 *
 * La propriété [availability] est sérialisée sous le nom JSON `"disponibility"`.
 */
@JsonClass(generateAdapter = true)
data class SearchStationRequest(
    @param:Json(name = "disponibility") val availability: String,
    val stationName: String,
)
