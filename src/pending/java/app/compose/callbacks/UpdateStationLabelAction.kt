/*
 * Suspending action that sends a new label for one favorite station to the view model's station
 * service and returns that call's result.
 */
package app.compose.callbacks

import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel

class UpdateStationLabelAction(private val viewModel: FavoriteStationViewModel, private val stationId: String, private val label: String) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.stationService.updateFavoriteStationLabel(stationId, label)
    }
}
