/*
 * Add-favourite request body: nested station details plus an origin string, both required.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFavoriteStationRequest(
    val favoriteStationDetails: FavoriteStationDetails,
    val origin: String
)
