package com.welvetor.obbeza.feature.forecast.service

import com.welvetor.obbeza.common.model.forecast.Forecast

/**
 * Predicted occupation of the stations, by station id, at a given horizon.
 */
interface ForecastService {

    enum class ForecastDuration(val horizon: String) {
        HALF_HOUR("in-30-minutes"),
        HOUR("in-60-minutes"),
    }

    /**
     * An empty map when the forecast could not be had.
     */
    suspend fun getForecast(duration: ForecastDuration): Map<String, Forecast>
}
