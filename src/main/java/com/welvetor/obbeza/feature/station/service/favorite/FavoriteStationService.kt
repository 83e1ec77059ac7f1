/*
 * Declares suspending operations on favourite stations. Each operation has its own sealed result
 * type, so callers can handle every outcome exhaustively in a when.
 */
package com.welvetor.obbeza.feature.station.service.favorite

import com.welvetor.obbeza.common.model.station.FavoriteStation
import com.welvetor.obbeza.common.model.station.Station

interface FavoriteStationService {
    /**
     * Returns full Station objects or a bare Error. getFavoriteStations instead returns
     * FavoriteStation entries in a map keyed by string.
     */
    suspend fun fetchFavoriteStations(): StationResult
    
    suspend fun getFavoriteStations(): Map<String, FavoriteStation>

    suspend fun addFavoriteStation(stationId: String, state: Station.State): AddResult
    suspend fun updateFavoriteStationLabel(stationId: String, label: String?): UpdateResult
    suspend fun deleteFavoriteStation(stationId: String): DeleteResult

    sealed interface StationResult {
        data class Success(val stations: List<Station>) : StationResult
        data object Error : StationResult
    }

    sealed interface AddResult {
        data object Success : AddResult
        /**
         * Lets callers tell a reached favourite limit apart from a generic failure.
         */
        data object MaxFavoriteStationReached : AddResult
        data object Error : AddResult
    }

    sealed interface UpdateResult {
        data object Success : UpdateResult
        data object Error : UpdateResult
    }

    sealed interface DeleteResult {
        data object Success : DeleteResult
        data object Error : DeleteResult
    }
}
