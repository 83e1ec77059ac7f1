package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

/**
 * A lambda function used to delete a favorite station with the given [station] name
 */
class DeleteFavoriteLambda(private val viewModel: HomeViewModel, private val station: String) {
    /**
     * The favorite is identified by its name alone, and the service's result is returned
     * unchanged.
     */
    suspend operator fun invoke() = viewModel.stationService.deleteFavoriteStation(station)
}
