/*
 * Keeps favorite stations in step between the remote favorites API and local storage. Adding,
 * deleting and fetching first call the server through SafeHttpCaller, and they write to storage
 * only when that call succeeds. The outcome is then mapped to the matching result type. Reading
 * favorites and changing a label work on local storage alone, so a label change never reaches the
 * server. A label can only be set for a station that is already stored, which happens after a
 * successful add or fetch.
 */
package com.welvetor.obbeza.feature.station.service.favorite

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.error.parseErrorBody
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.AddResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.DeleteResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.StationResult
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.UpdateResult
import com.welvetor.obbeza.feature.station.service.favorite.api.FavoriteStationsApi
import com.welvetor.obbeza.feature.station.service.favorite.dto.AddFavoriteStationRequest
import com.welvetor.obbeza.feature.station.service.favorite.dto.DeleteFavoriteStationRequest
import com.welvetor.obbeza.feature.station.service.favorite.dto.FavoriteStationDetails
import com.welvetor.obbeza.feature.station.service.station.api.dto.toModel
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage
import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations
import javax.inject.Inject

class FavoriteStationServiceImpl @Inject constructor(
    private val favoriteStationsApi: FavoriteStationsApi,
    private val safeHttpCaller: SafeHttpCaller,
    private val addOrUpdateFavoriteStationToStorage: AddOrUpdateFavoriteStationToStorage,
    private val removeFavoriteStationFromStorage: RemoveFavoriteStationFromStorage,
    private val storeFavoriteStations: StoreFavoriteStations,
    private val getFavoriteStationsFromStorage: GetFavoriteStationsFromStorage
) : FavoriteStationService {

    override suspend fun addFavoriteStation(stationId: String, state: Station.State): AddResult {
        val request = AddFavoriteStationRequest(
            favoriteStationDetails = FavoriteStationDetails(
                stationId = stationId,
            ),
            origin = "MOBA"
        )
        // The empty success lambda keeps no response body, because only success or failure matters
        // here. The error body is parsed so that the favorites limit can be told apart from other
        // failures.
        val result = safeHttpCaller.call(
            { favoriteStationsApi.addFavoriteStation(request) },
            { },
            manageErrorBody = { parseErrorBody(it.errorBody()) },
        )
        return when (result) {
            is FetchedResponse.Error -> {
                // Only MaxFavoriteStationReached gets its own result. Every other parsed error
                // type, and any error without a recognised type, becomes AddResult.Error.
                when (result.error.errorType) {
                    ErrorTypeFromErrorBody.MaxFavoriteStationReached -> AddResult.MaxFavoriteStationReached
                    else -> AddResult.Error
                }
            }

            is FetchedResponse.Success -> {
                // Storage is written only after the server accepts the add, so a station the
                // server rejected is never stored locally.
                addOrUpdateFavoriteStationToStorage(stationId, state)
                AddResult.Success
            }
        }
    }

    override suspend fun deleteFavoriteStation(stationId: String): DeleteResult {
        val request = DeleteFavoriteStationRequest(
            origin = "MOBA",
            stationId = stationId
        )
        // No manageErrorBody is passed here, so every failure, whatever its cause, maps to
        // DeleteResult.Error.
        val result = safeHttpCaller.call(
            { favoriteStationsApi.deleteFavoriteStation(request) },
            { },
        )
        return when (result) {
            is FetchedResponse.Error -> DeleteResult.Error
            is FetchedResponse.Success -> {
                // The local copy is removed only after the server confirms the delete. On failure
                // the stored favorite stays in place.
                removeFavoriteStationFromStorage(stationId)
                DeleteResult.Success
            }
        }
    }

    override suspend fun fetchFavoriteStations(): StationResult {
        // The identity lambda passes the response body through unchanged, so result.value is the
        // server's station list.
        val result = safeHttpCaller.call(
            { favoriteStationsApi.getFavoriteStations() },
            { it },
        )
        return when (result) {
            is FetchedResponse.Error -> StationResult.Error
            is FetchedResponse.Success -> {
                // On error, storage is not touched at all, so any previously stored favorites
                // remain readable through getFavoriteStations.
                val favoriteStations = result.value.map { it.toModel() }
                storeFavoriteStations(favoriteStations)
                StationResult.Success(
                    stations = favoriteStations
                )
            }
        }
    }

    override suspend fun getFavoriteStations(): Map<String, FavoriteStation> {
        // mapValues with an identity lambda returns a new map that holds the same entries.
        return getFavoriteStationsFromStorage().mapValues { it.value }
    }

    override suspend fun updateFavoriteStationLabel(
        stationId: String,
        label: String?
    ): UpdateResult {
        // The stored state is reused because the storage call needs it. If stationId is not
        // stored, for example one never added or fetched, the method returns Error without writing
        // anything.
        val state = getFavoriteStationsFromStorage()[stationId]?.state ?: return UpdateResult.Error
        // A null label is passed through as it is. The server is not called.
        addOrUpdateFavoriteStationToStorage(stationId, state, label)
        return UpdateResult.Success
    }
}
