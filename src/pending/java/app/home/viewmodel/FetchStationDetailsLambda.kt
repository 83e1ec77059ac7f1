package app.home.viewmodel

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

/**
 * Lambda function used to fetch station details given the station's name.
 *
 * @param station the station object containing the name of the station to fetch details for
 */
class FetchStationDetailsLambda(private val viewModel: HomeViewModel, private val station: Station) {
    /**
     * Only the station name is sent; other station fields play no part in the lookup.
     */
    suspend operator fun invoke() = viewModel.stationService.fetchStationDetails(station.name)
}
