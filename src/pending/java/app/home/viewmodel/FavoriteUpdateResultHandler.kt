/*
 * Handles the result of a favorite station update: success needs no action, while an error is only
 * logged through the view model's logger and the state is left unchanged.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.UpdateResult

class FavoriteUpdateResultHandler(
    private val viewModel: HomeViewModel
) : suspend (UpdateResult) -> Unit {
    override suspend fun invoke(result: UpdateResult) {
        when (result) {
            UpdateResult.Success -> Unit
            UpdateResult.Error -> viewModel.logger.e("Error while updating station in favorite")
        }
    }
}
