/*
 * Delegates adding a favorite station to stationService and returns its AddResult unchanged.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService

suspend fun HomeViewModel.addFavoriteStation(stationId: String): FavoriteStationService.AddResult {
    with(stationService) {
        return addFavoriteStation(stationId)
    }
}
