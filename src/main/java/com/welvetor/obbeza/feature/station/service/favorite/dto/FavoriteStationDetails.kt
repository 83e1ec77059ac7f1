/*
 * Nested object that carries the station id inside an add-favourite request.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStationDetails(
    val stationId: String
)
