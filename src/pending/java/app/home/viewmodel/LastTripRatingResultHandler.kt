/*
 * Applies the last-trip rating decision to the view model: a NotShown result leaves the state
 * untouched, while a Show result is passed whole to the state's load-success update.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal

class LastTripRatingResultHandler(
    private val viewModel: HomeViewModel
) : suspend (ShowLastTripRatingModal.Result) -> Unit {
    override suspend fun invoke(result: ShowLastTripRatingModal.Result) {
        when (result) {
            ShowLastTripRatingModal.Result.NotShown -> Unit
            is ShowLastTripRatingModal.Result.Show -> {
                viewModel.updateState { it.onLastTripRatingLoadSuccess(result) }
            }
        }
    }
}
