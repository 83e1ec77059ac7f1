/*
 * Wire form of a favourite: a required state string and an optional label that defaults to null.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteStationDto(
    val state: String,
    val label: String? = null
)
