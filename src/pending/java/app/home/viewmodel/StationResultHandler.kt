package app.home.viewmodel

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.station.service.station.StationService

/**
 * Class responsible for handling the result of a station operation.
 *
 * @param station The station to which the result belongs.
 */
class StationResultHandler(private val viewModel: HomeViewModel, private val station: Station) {

    /**
     * Logs an error when the station could not be loaded.
     *
     * @param result The result of the station operation.
     */
    suspend operator fun invoke(result: StationService.StationResult) {
        when (result) {
            // Error is matched by equality and Success by type. Only an error is logged, with the
            // station name so the failure can be traced.
            StationService.StationResult.Error ->
                viewModel.logger.e("Error while loading the station: ${station.name}")
            is StationService.StationResult.Success -> Unit
        }
    }
}
