/*
 * Packages one favorite station's label change as a suspending call; invoking it asks the station
 * service to store the label and returns that result without handling it.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService.UpdateResult

class FavoriteLabelUpdater(
    private val viewModel: HomeViewModel,
    private val stationId: String,
    private val label: String
) : suspend () -> UpdateResult {
    override suspend fun invoke(): UpdateResult {
        return viewModel.stationService.updateFavoriteStationLabel(stationId, label)
    }
}
