/*
 * Saves one favorite by reading the whole stored favorites map, setting or replacing the entry for
 * the id, and writing the full map back as JSON under the shared key. The read goes through
 * GetFavoriteStationsFromStorage, so if the stored value cannot be read, it is overwritten by a
 * map that holds only this entry.
 */
package com.welvetor.obbeza.feature.station.usecase.favorite

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.station.service.favorite.dto.FavoriteStationDto
import com.welvetor.obbeza.feature.station.service.favorite.dto.toDto
import com.squareup.moshi.Moshi
import javax.inject.Inject

class AddOrUpdateFavoriteStationToStorage @Inject constructor(
    private val storage: KeyValueStorage,
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage
) {
    /**
     * A call without a label stores null, so an update with no label drops any label saved
     * earlier.
     */
    suspend operator fun invoke(stationId: String, state: Station.State, label: String? = null) {
        val favoriteStations = getFavoriteStationsFromStorage.invoke().toMutableMap()
        favoriteStations[stationId] = FavoriteStation(
            state = state,
            label = label
        )
        val dtos = favoriteStations.mapValues { entry -> entry.value.toDto() }
        val jsonAdapter = Moshi.Builder().build().adapter<Map<String, FavoriteStationDto>>(Map::class.java)
        val jsonString = jsonAdapter.toJson(dtos)
        storage.storeString(KEY_FAVORITE_STATIONS, jsonString)
    }
}
