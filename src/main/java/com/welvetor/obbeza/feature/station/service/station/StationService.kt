/*
 * Declares the station operations callers use. They fall into two groups: remote calls that return
 * a sealed Success or Error result, and local reads of an in-memory station list. Favorite
 * operations pass through the favorite service's own result types. fetchStationsFromIds yields
 * located stations rather than plain ones. The local members and both flows expose the same cached
 * list, so a successful fetch is what fills getStations, observeStations and searchStation.
 */
package com.welvetor.obbeza.feature.station.service.station

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StationService {

    // Remote actions
    sealed interface StationsResult {
        /**
         * Carries the stations parsed from the response for the requested box.
         */
        data class Success(val stations: List<Station>) : StationsResult
        data object Error : StationsResult
    }

    /**
     * The default corners span one fixed box. Offline storage is consulted only when the caller
     * passes true for allowUseOfflineStations.
     */
    suspend fun fetchStations(
        northEastLocation: LatLng = LatLng(49.05546, 2.662193),
        southWestLocation: LatLng = LatLng(48.572554, 1.898879),
        allowUseOfflineStations: Boolean = false,
    ): StationsResult?

    sealed interface StationResult {
        data class Success(val station: Station) : StationResult
        data object Error : StationResult
    }

    suspend fun fetchStationDetails(stationName: String): StationResult?

    sealed interface LocatedStationResult {
        data class Success(val locatedStations: List<LocatedStation>) : LocatedStationResult
        data object Error : LocatedStationResult
    }

    suspend fun fetchFavoriteStations(): FavoriteStationService.StationResult?
    suspend fun updateFavoriteStationLabel(
        stationId: String,
        label: String?,
    ): FavoriteStationService.UpdateResult?

    suspend fun deleteFavoriteStation(stationId: String): FavoriteStationService.DeleteResult?
    suspend fun addFavoriteStation(stationId: String): FavoriteStationService.AddResult?
    suspend fun fetchStationsFromIds(listIds: List<String>): LocatedStationResult?
    fun searchStation(query: String): List<Station>

    // Local actions
    fun getStations(): List<Station>
    /**
     * Holds the latest cached list. New collectors get the current value at once, which is an
     * empty list before any fetch.
     */
    val observeStations: StateFlow<List<Station>>
    val observeFavoriteStations: Flow<List<Station>>
    fun getStationFromId(stationId: String): Station?
    fun clearStoredStations()
    /**
     * Uses the same default box as fetchStations but has no offline option, so an empty cache
     * always leads to a network call.
     */
    suspend fun getOrFetchStations(
        northEastLocation: LatLng = LatLng(49.05546, 2.662193),
        southWestLocation: LatLng = LatLng(48.572554, 1.898879),
    ): StationsResult?

    suspend fun storeStations()
}
