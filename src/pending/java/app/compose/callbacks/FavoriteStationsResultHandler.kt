/*
 * Handles the outcome of loading favorite stations. It first applies a state update through the
 * view model, and then reacts to success or error.
 */
package app.compose.callbacks

import app.adapters.StateMapper
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService

class FavoriteStationsResultHandler(private val viewModel: FavoriteStationViewModel) : suspend (FavoriteStationService.StationResult) -> Unit {
    override suspend fun invoke(result: FavoriteStationService.StationResult) {
        // This update runs before the result is examined, so it is applied for both success and
        // error.
        viewModel.updateState(StateMapper(19))
        when (result) {
            is FavoriteStationService.StationResult.Success -> {}
            FavoriteStationService.StationResult.Error -> {
                viewModel.logger.e("Error while loading favorite stations!")
            }
        }
    }
}
