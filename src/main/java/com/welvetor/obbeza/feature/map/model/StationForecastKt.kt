/*
 * Maps the forecast options to Station.ForecastType. Realtime has no counterpart and throws
 * IllegalArgumentException, so callers should check isForecast first.
 */
package com.welvetor.obbeza.feature.map.model

import com.welvetor.obbeza.common.model.station.Station

fun StationForecast.toForecastType(): Station.ForecastType =
    when (this) {
        StationForecast.Realtime -> throw IllegalArgumentException("Cannot be converted!")
        StationForecast.ForecastHalfHour -> Station.ForecastType.HalfHour
        StationForecast.ForecastHour -> Station.ForecastType.Hour
    }
