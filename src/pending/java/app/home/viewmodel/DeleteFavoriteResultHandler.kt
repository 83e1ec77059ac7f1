/*
 * Marks a favorite station's update as processed in the view model state once a delete finishes,
 * and logs when the delete failed.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.DeleteResult

class DeleteFavoriteResultHandler(
    private val viewModel: HomeViewModel,
    private val stationId: String
) : suspend (DeleteResult) -> Unit {
    override suspend fun invoke(result: DeleteResult) {
        // Runs before the branch, so both Success and Error end the update.
        viewModel.updateState { it.favoriteUpdateProcessed(stationId) }
        when (result) {
            DeleteResult.Success -> Unit
            DeleteResult.Error -> viewModel.logger.e("Error while removing station in favorite")
        }
    }
}
