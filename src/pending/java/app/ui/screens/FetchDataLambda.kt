/*
 * Suspends on the view model's getData with the view model's own locale and returns its nullable
 * result unchanged.
 */
package app.ui.screens

import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardViewModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData

class FetchDataLambda(
    private val viewModel: DashboardViewModel
) {
    suspend operator fun invoke(): GetData.Result? {
        return viewModel.getData(viewModel.locale)
    }
}
