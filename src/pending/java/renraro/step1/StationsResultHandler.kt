/*
 * Loads stations through the view model's service into state; both branches go through
 * stationsResultUpdater, so isLoading is cleared on success and failure alike.
 */
package renraro.step1

import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.station.service.station.StationService

/** Fetches the station list; populates stations on success, logs on error. */
private suspend fun RenraRoStep1ViewModel.loadStations() {
    when (val result = stationService.getOrFetchStations()) {
        is StationService.StationsResult.Success -> {
            updateState(stationsResultUpdater(result.stations))
        }
        is StationService.StationsResult.Error -> {
            logger.e("Error while loading the stations!")
            // After a failure, any stations already in state are replaced with an empty list.
            updateState(stationsResultUpdater(emptyList()))
        }
    }
}
