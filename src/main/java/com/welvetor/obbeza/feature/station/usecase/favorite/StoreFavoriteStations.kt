/*
 * Builds the favorite-station map from a fresh station list and saves it as JSON under a single
 * storage key. Each new station starts with its own state and label, but a station that already
 * had a stored entry keeps that entry. Stations missing from the new list are dropped from
 * storage. The whole map is rewritten on every call.
 */
package com.welvetor.obbeza.feature.station.usecase.favorite

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.station.service.favorite.dto.toDto
import com.squareup.moshi.Moshi

import javax.inject.Inject

class StoreFavoriteStations @Inject constructor(
    private val storage: KeyValueStorage,
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage,
) {
    suspend operator fun invoke(stations: List<Station>) {
        // If two stations share an id, `associate` keeps the last one.
        val networkFavoriteStations: MutableMap<String, FavoriteStation> = stations.associate { station ->
            station.id to FavoriteStation(station.state, station.label)
        }.toMutableMap()
        val previousFavoriteStations = getFavoriteStationsFromStorage()

        // Keep the stored entry for every station still present in the new list
        previousFavoriteStations.forEach { (favoriteStationId, storedFavorite) ->
            if (networkFavoriteStations.containsKey(favoriteStationId)) {
                networkFavoriteStations[favoriteStationId] = storedFavorite
            }
        }

        // Values are turned into DTOs before an untyped Map adapter serializes them. An empty
        // input list still overwrites the key with an empty map.
        val favoriteStationJsonString = Moshi.Builder().build()
            .adapter(Map::class.java)
            .toJson(networkFavoriteStations.mapValues { it.value.toDto() })

        storage.storeString(
            "key_favorite_stations",
            favoriteStationJsonString
        )
    }
}
