/*
 * Marks each station as favorite when its id is in the given list and, for those stations only,
 * copies the label saved in storage. The output keeps the input order, and the edits go to a
 * mutable copy of the list.
 */
package com.welvetor.obbeza.feature.station.usecase

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class UpdateStationFromFavorite @Inject constructor(
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage,
) {

    operator fun invoke(stations: List<Station>, favoriteStationIds: List<String>): List<Station> {
        // runBlocking waits here for the suspend storage read, so this invoke can stay a plain
        // function for its callers.
        val favoriteStations = runBlocking { getFavoriteStationsFromStorage.invoke() }
        return stations.toMutableList().apply {
            forEachIndexed { index, station ->
                val isFavorite = favoriteStationIds.contains(station.id)
                var newStation = station.copy(isFavorite = isFavorite)
                if (isFavorite) {
                    val favoriteStation = favoriteStations[station.id]
                    // A favorite id with no stored entry keeps the station's current label.
                    if (favoriteStation != null) {
                        newStation = newStation.copy(label = favoriteStation.label)
                    }
                }
                this[index] = newStation
            }
        }
    }
}
