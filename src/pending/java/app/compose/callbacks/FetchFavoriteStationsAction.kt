/*
 * Suspending action that starts a fetch of favorite stations on the view model's station service
 * and returns its result.
 */
package app.compose.callbacks

import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel

class FetchFavoriteStationsAction(private val viewModel: FavoriteStationViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.stationService.fetchFavoriteStations()
    }
}
