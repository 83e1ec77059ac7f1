/*
 * Handles the outcome of updating a favorite station's label. It applies a state update, then
 * reloads the favorite stations on success or logs a message on error.
 */
package app.compose.callbacks

import app.adapters.StateMapper
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService

class UpdateLabelResultHandler(private val viewModel: FavoriteStationViewModel) : suspend (FavoriteStationService.UpdateResult) -> Unit {
    override suspend fun invoke(result: FavoriteStationService.UpdateResult) {
        // Applied before the branch, so the state update happens whether the label update
        // succeeded or failed.
        viewModel.updateState(StateMapper(20))
        when (result) {
            is FavoriteStationService.UpdateResult.Success -> { viewModel.fetchFavoriteStations() }
            FavoriteStationService.UpdateResult.Error -> {
                viewModel.logger.e("Error while updating favorite station label!")
            }
        }
    }
}
