/*
 * Returns a suspend lambda that asks the view model's station service for stations whenever
 * invoked.
 */
package renraro.step1

import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.station.service.station.StationService

internal fun fetchStationsLambda(viewModel: RenraRoStep1ViewModel): suspend () -> StationService.StationsResult = {
    viewModel.stationService.getOrFetchStations()
}
