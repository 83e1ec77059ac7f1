package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

/**
 * A lambda function used to activate or deactivate the use of station forecasts in the Home screen of the app.
 *
 * @param onOff A boolean flag indicating whether to activate or deactivate the use of station forecasts.
 */
class ForecastActivationLambda(private val viewModel: HomeViewModel, private val onOff: Boolean) {
    suspend operator fun invoke(value: Unit) {
        // Filter and forecast are recomputed from the current state first, so the flag, filter and
        // forecast change in one state update.
        val (mapFilter, forecast) = viewModel.checkFilterAndForecast.onForecastActivatedChanged(
            onOff,
            viewModel.currentState.mapFilter,
            viewModel.currentState.selectedForecast
        )
        // Kind 0 copies HomeState with these values. The unchecked cast relies on that kind
        // returning a HomeState.
        @Suppress("UNCHECKED_CAST")
        viewModel.updateState(MultiActionLambda(mapFilter, forecast, onOff, 0) as (HomeState) -> HomeState)
    }
}
