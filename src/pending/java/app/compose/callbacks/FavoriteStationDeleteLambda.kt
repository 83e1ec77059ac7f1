/*
 * Reacts to the result of removing a favorite station. An Error result writes a fixed error
 * message through the view model's logger, while Success returns without any action, so only
 * failures leave a trace.
 */
package app.compose.callbacks

import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService

class FavoriteStationDeleteLambda(private val viewModel: FavoriteStationViewModel) :
    suspend (FavoriteStationService.DeleteResult) -> Unit {
    override suspend fun invoke(result: FavoriteStationService.DeleteResult) {
        when (result) {

            FavoriteStationService.DeleteResult.Error -> {
                viewModel.logger.e("Error while removing favorite station")
            }

            FavoriteStationService.DeleteResult.Success -> Unit
        }
    }
}
