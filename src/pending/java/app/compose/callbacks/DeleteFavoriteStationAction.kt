/*
 * Suspending action that asks the view model's station service to delete the favorite station with
 * the stored ID, and returns whatever that call yields.
 */
package app.compose.callbacks

import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel

class DeleteFavoriteStationAction(private val viewModel: FavoriteStationViewModel, private val stationId: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.stationService.deleteFavoriteStation(stationId)
    }
}
