package com.welvetor.obbeza.feature.station.usecase

import com.welvetor.obbeza.common.model.station.Station
import javax.inject.Inject

/**
 * keep label, sponsor and bikes from the old station if there's same station in both list
 */
class UpdateStationsAfterFetch @Inject constructor() {

    operator fun invoke(
        oldStations: List<Station>,
        fetchedStations: List<Station>
    ): List<Station> {
        // The result follows fetchedStations. Old stations missing from the fetch are dropped, and
        // new ones pass through unchanged. If old ids repeat, the first match wins.
        return fetchedStations.map { station ->
            oldStations.find { it.id == station.id }?.let { oldStation ->
                station.copy(
                    label = oldStation.label,
                    sponsorName = oldStation.sponsorName,
                    sponsorImageUrl = oldStation.sponsorImageUrl,
                    bikes = oldStation.bikes
                )
            } ?: station
        }
    }
}
