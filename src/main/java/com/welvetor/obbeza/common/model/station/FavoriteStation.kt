package com.welvetor.obbeza.common.model.station

/**
 * Favorite station is stored with last known state of station
 */
data class FavoriteStation(
    val state: Station.State,
    val label: String? = null,
)
