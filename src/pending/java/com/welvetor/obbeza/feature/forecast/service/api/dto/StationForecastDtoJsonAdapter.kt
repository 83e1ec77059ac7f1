package com.welvetor.obbeza.feature.forecast.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Occupation forecast of a station.
 *
 * ```
 * {
 *   "operator_station_id": "...",
 *   "occupations": [ ... ]
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
internal data class StationForecastDto(
    @Json(name = "operator_station_id")
    val stationId: String,
    @Json(name = "occupations")
    val forecasts: List<ForecastDto>,
)
