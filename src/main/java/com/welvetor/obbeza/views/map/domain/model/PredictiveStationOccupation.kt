/*
 * Forecast bike and dock counts for one station; either count may be null.
 */
package com.welvetor.obbeza.views.map.domain.model

data class PredictiveStationOccupation(
    val stationId: String,
    val bikes: Int?,
    val docks: Int?
)
