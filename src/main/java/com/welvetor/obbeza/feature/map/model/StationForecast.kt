/*
 * Separates real-time data from two forecast options; isRealTime simply negates isForecast.
 */
package com.welvetor.obbeza.feature.map.model

enum class StationForecast {
    Realtime,
    ForecastHalfHour,
    ForecastHour;

    fun isForecast() = when (this) {
        Realtime -> false
        ForecastHalfHour, ForecastHour -> true
    }

    fun isRealTime() = !isForecast()
}
