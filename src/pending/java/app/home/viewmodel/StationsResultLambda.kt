/*
 * Turns a stations load result into a home state update, logging failures.
 */
package app.home.viewmodel

import app.compose.callbacks.StateUpdater
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.station.StationService

suspend fun HomeViewModel.stationsResult(stationsResult: StationService.StationsResult) {
    // On Success the stations pass through checkModifiedFavStations before being wrapped in a
    // StateUpdater with variant 2, while Error changes no state.
    when (stationsResult) {
        is StationService.StationsResult.Error -> logger.e("Error while loading the stations!")
        is StationService.StationsResult.Success -> updateState(
            StateUpdater(checkModifiedFavStations(stationsResult.stations), 2)
        )
    }
}
