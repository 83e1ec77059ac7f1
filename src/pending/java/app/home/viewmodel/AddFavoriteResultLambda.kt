/*
 * Applies the outcome of adding a favorite station to the home state, reporting success and the
 * favorites limit through distinct click actions.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService

suspend fun HomeViewModel.addFavoriteResult(result: FavoriteStationService.AddResult, stationId: String) {
    // This update runs before the result is inspected, so it is applied for every outcome, Error
    // included.
    updateState(
        FavoriteRemovedUpdate(this, stationId, 1)
    )
    when (result) {
        FavoriteStationService.AddResult.Error -> logger.e("Error while adding station in favorite")
        FavoriteStationService.AddResult.Success -> updateState(
            ClickAction(10)
        )
        FavoriteStationService.AddResult.MaxFavoriteStationReached -> updateState(
            ClickAction(11)
        )
    }
}
