/*
 * Turns map stations into GeoJSON point features for the station layer. In forecast mode the
 * counts come from the forecast map, looked up by station code. Otherwise they come from the
 * real-time strings already held in each PoiStation. Every feature uses the station code as its id
 * and carries the same set of properties. A null station collection gives an empty list.
 */
package com.welvetor.obbeza.views.map.domain.usecase

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation
import com.welvetor.obbeza.views.map.layers.StationLayer
import com.welvetor.obbeza.views.map.presentation.model.PoiStation

class BuildPoiFeatureUseCase {

    fun execute(
        realTimeStations: Collection<PoiStation>?,
        forecastStations: Map<String, PredictiveStationOccupation>?,
        isForecast: Boolean
    ): List<Feature> = realTimeStations?.map { station ->
        val occupation = if (isForecast) forecastStations?.get(station.code) else null
        // Forecast mode shows the predicted free docks, otherwise the real-time value
        val realBikeDockText = if (isForecast) {
            // A missing or negative forecast shows "-". For example, docks = -1 gives "-" and
            // docks = 4 gives "4".
            occupation?.docks?.takeIf { it >= 0 }?.toString() ?: "-"
        } else {
            station.bikeDock
        }
        // The forecast has a single bike count, so mechanical, electric and total all show the
        // same string. Lazy computes it once, and real-time mode never computes it.
        val bikeText = lazy {
            occupation?.bikes?.takeIf { it >= 0 }?.toString() ?: "-"
        }
        val bikeMecaText = if (isForecast) bikeText.resolveLazyText() else station.bikeMeca
        val bikeElecText = if (isForecast) bikeText.resolveLazyText() else station.bikeElec
        val bikeTotalText = if (isForecast) bikeText.resolveLazyText() else station.bikeTotal
        val bikePercent = if (isForecast) computeBikePercent(occupation) else station.bikePercent

        val properties = JsonObject().apply {
            addProperty("code", station.code)
            addProperty("state", station.state)
            addProperty("bike_dock", realBikeDockText)
            addProperty("bike_meca", bikeMecaText)
            addProperty("bike_elec", bikeElecText)
            addProperty("bike_total", bikeTotalText)
            addProperty("bike_percent", bikePercent)
            addProperty("isFavorite", station.isFavorite)
            addProperty("credit_card", station.creditCard)
            addProperty("overflow", station.overflow)
            addProperty("overflowActivation", station.overflowActivation)
            // Also adds one property whose key and value both come from StationLayer.LayerFilter
            // constants.
            addProperty(
                StationLayer.LayerFilter.offLineValue,
                StationLayer.LayerFilter.offLineDetailValue
            )
        }

        // GeoJSON points take longitude first.
        Feature.fromGeometry(
            Point.fromLngLat(station.longitude, station.latitude),
            properties,
            station.code
        )
    }.orEmpty()

    private fun computeBikePercent(occupation: PredictiveStationOccupation?): Number {
        val bikes = occupation?.bikes
        val docks = occupation?.docks
        // Both counts must be present and above zero, otherwise the result is the Int 0. Integer
        // division truncates before the Float conversion: 3 bikes and 9 docks give 300 / 12 =
        // 25.0, and 1 bike and 2 docks give 33.0.
        return if (bikes != null && bikes > 0 && docks != null && docks > 0) {
            val total = bikes + docks
            (bikes * 100 / total).toFloat()
        } else {
            0
        }
    }

    companion object
}

/**
 * Reading value runs the lazy block on the first call only.
 */
private fun Lazy<String>.resolveLazyText(): String = this.value
