/*
 * Deletes one favorite by reading the stored map, removing the id and writing the remaining
 * entries back as JSON under the shared key.
 */
package com.welvetor.obbeza.feature.station.usecase.favorite

import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.station.service.favorite.dto.FavoriteStationDto
import com.welvetor.obbeza.feature.station.service.favorite.dto.toDto
import com.squareup.moshi.Moshi
import javax.inject.Inject

class RemoveFavoriteStationFromStorage @Inject constructor(
    private val storage: KeyValueStorage,
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage
) {
    suspend operator fun invoke(stationId: String) {
        val favoriteStations = getFavoriteStationsFromStorage.invoke().toMutableMap()
        // Removing an id that is not stored changes nothing, but the map is still rewritten. An
        // unreadable stored value is therefore replaced by "{}".
        favoriteStations.remove(stationId)
        val dtos = favoriteStations.mapValues { entry -> entry.value.toDto() }
        val jsonAdapter = Moshi.Builder().build().adapter<Map<String, FavoriteStationDto>>(Map::class.java)
        val jsonString = jsonAdapter.toJson(dtos)
        storage.storeString(KEY_FAVORITE_STATIONS, jsonString)
    }
}
