/*
 * Builds the station search request for the given name, with availability always set to "yes".
 */
package com.welvetor.obbeza.feature.station.usecase

import com.welvetor.obbeza.feature.station.service.station.api.dto.SearchStationRequest
import javax.inject.Inject

class CreateSearchStationRequest @Inject constructor() {
    internal operator fun invoke(stationName : String) : SearchStationRequest {
        return SearchStationRequest(
            availability = "yes",
            stationName = stationName
        )
    }
}
