/*
 * Pushes a loaded stations map into the view model state through its stations-loaded update,
 * without filtering or checks.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

class StationsMapHandler(
    private val viewModel: HomeViewModel
) : suspend (Map<*, *>) -> Unit {
    override suspend fun invoke(stations: Map<*, *>) {
        viewModel.updateState { it.onStationsLoaded(stations) }
    }
}
