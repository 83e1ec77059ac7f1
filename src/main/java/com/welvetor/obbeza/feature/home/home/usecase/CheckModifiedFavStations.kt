/*
 * Finds favourite stations whose state changed, so they can be reported, and writes their new
 * state back to storage. It returns an empty list without reading favourites when the stored
 * notification flag is off.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import javax.inject.Inject

class CheckModifiedFavStations @Inject constructor(
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage,
    private val addOrUpdateFavoriteStationToStorage: AddOrUpdateFavoriteStationToStorage,
    private val datastore: KeyValueStorage
) {

    suspend operator fun invoke(newStations: List<Station>): List<Station> {
        if (!datastore.getBoolean("notificationFavoriteStations")) {
            return emptyList()
        }

        // Favourites are looked up by station id. New stations that are not favourites are
        // ignored.
        val favStations = getFavoriteStationsFromStorage()
        val modifiedStations = mutableListOf<Station>()
        newStations.forEach { newStation ->
            val favStation = favStations[newStation.id]
            if (favStation != null && (favStation.state != newStation.state)) {
                // do not send notification for configuration issues
                if (!isConfigurationIssue(favStation.state) || !isConfigurationIssue(newStation.state)) {
                    modifiedStations.add(newStation)
                }
            }
        }
        // refresh cache
        modifiedStations.forEach {
            // Only reported stations are rewritten, so a skipped change keeps the old stored state
            // for the next comparison.
            addOrUpdateFavoriteStationToStorage(it.id, it.state, it.label)
        }
        return modifiedStations
    }

    private fun isConfigurationIssue(state: Station.State): Boolean {
        return state == Station.State.WorkInProgress || state == Station.State.Electrification || state == Station.State.Commissioning
    }
}
