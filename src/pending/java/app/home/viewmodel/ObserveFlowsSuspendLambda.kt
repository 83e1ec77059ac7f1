/*
 * Collects one HomeViewModel flow, chosen by the branch number, and passes every emitted value to
 * the matching view-model update. observe suspends for as long as collection runs and returns only
 * if that flow completes.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the [HomeViewModel] flows: 0 - location, 1 - user, 2 - stations, 3 - connectivity.
 */
internal class ObserveFlowsSuspendLambda(
    private val viewModel: HomeViewModel,
    private val branch: Int,
) {
    suspend fun observe(scope: CoroutineScope) {
        // Branch 0 is location, 1 is user and 2 is stations. Any other number, including a
        // negative one, collects connectivity.
        when (branch) {
            0 ->
                viewModel.gpsService.location.collect { location ->
                    viewModel.setUpdatedLocation(location)
                }
            1 ->
                viewModel.userService.observeUser.collect { subject ->
                    viewModel.updateUserSubject(subject)
                }
            2 ->
                viewModel.stationService.observeStations.collect { stations ->
                    viewModel.updateStationList(stations)
                }
            else ->
                viewModel.connectivityService.observeConnectivity.collect { connectionLost ->
                    viewModel.isConnectionLost.update(connectionLost)
                }
        }
    }
}
