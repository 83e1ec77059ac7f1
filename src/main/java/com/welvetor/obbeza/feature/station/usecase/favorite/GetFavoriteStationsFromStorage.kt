/*
 * Reads the favorites map, keyed by station id, from key-value storage and turns each stored DTO
 * into a FavoriteStation. A missing key, a JSON null or content that fails to parse all yield an
 * empty map, so callers always get a map. The add and remove use cases call this before each
 * rewrite.
 */
package com.welvetor.obbeza.feature.station.usecase.favorite

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.station.service.favorite.dto.FavoriteStationDto
import com.welvetor.obbeza.feature.station.service.favorite.dto.toModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

/**
 * Shared storage key: the add and remove use cases write the whole JSON map under it.
 */
const val KEY_FAVORITE_STATIONS = "key_favorite_stations"

class GetFavoriteStationsFromStorage @Inject constructor(
    private val storage: KeyValueStorage,
    private val logger: Logger
) {
    suspend operator fun invoke(): Map<String, FavoriteStation> {
        val rawStations = storage.getString(KEY_FAVORITE_STATIONS)
        return rawStations?.let {
            // The parameterized Map<String, FavoriteStationDto> type tells Moshi to read each
            // value as a DTO.
            val adapter = Moshi.Builder().build().adapter<Map<String, FavoriteStationDto>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    FavoriteStationDto::class.java
                )
            )
            try {
                adapter.fromJson(rawStations)?.mapValues { entry -> entry.value.toModel() } ?: emptyMap()
            } catch (e: Exception) {
                // unreadable stored favorites are reported and treated as none
                logger.e(e)
                emptyMap()
            }
        } ?: emptyMap()
    }
}
