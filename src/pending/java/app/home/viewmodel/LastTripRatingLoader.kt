/*
 * Loads the last-trip rating decision by calling the view model's showLastTripRatingModal and
 * returning its result unchanged.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.home.usecase.ShowLastTripRatingModal

class LastTripRatingLoader(
    private val viewModel: HomeViewModel
) : suspend () -> ShowLastTripRatingModal.Result? {
    override suspend fun invoke(): ShowLastTripRatingModal.Result {
        return viewModel.showLastTripRatingModal()
    }
}
