/*
 * Attaches the half-hour and hour forecasts to each station by id, returning new copies in input
 * order.
 */
package com.welvetor.obbeza.feature.station.usecase

import com.welvetor.obbeza.common.model.forecast.Forecast
import com.welvetor.obbeza.common.model.station.Station
import javax.inject.Inject

class UpdateStationFromForecasts @Inject constructor() {
    operator fun invoke(
        inputStations: List<Station>,
        halfHourForecasts: Map<String, Forecast>,
        hourForecasts: Map<String, Forecast>
    ): List<Station> {
        val stations = mutableListOf<Station>()
        inputStations.forEach { station ->
            val id = station.id
            // When a map has no entry for this id, the station gets an empty Forecast(), which
            // replaces any forecast the input station already carried.
            stations += station.copy(
                forecastHalfHour = halfHourForecasts[id] ?: Forecast(),
                forecastHour = hourForecasts[id] ?: Forecast()
            )
        }

        return stations
    }
}
