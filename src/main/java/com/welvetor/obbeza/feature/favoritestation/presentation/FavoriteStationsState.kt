/*
 * Immutable UI state for the favourite-stations screen, rebuilt whenever any value changes.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.util.SingleEvent

data class FavoriteStationsState(
    val inFlight: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedStationId: String? = null,
    val selectedStationName: String = "",
    val showUpdateFavoriteStationLabelDialog: SingleEvent = SingleEvent(),
    val favoriteStations: List<Station> = emptyList()
) {
    /**
     * Computed once at construction; an empty list while inFlight is true gives false, so neither
     * the empty view nor any rows appear.
     */
    val showEmptyScreen: Boolean = favoriteStations.isEmpty() && !inFlight
}
