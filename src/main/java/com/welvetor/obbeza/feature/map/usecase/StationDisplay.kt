/*
 * Turns a station, the chosen map filter and the forecast mode into what the map draws for that
 * station: a marker image name, a counter text and a heatmap weight. The image choice and the
 * heatmap weight both rest on computeOccupancyPercent, which divides bikes by bikes plus free
 * docks, taken either from the realtime counts or from a forecast slot. The string constants at
 * the end are the image names these functions hand back.
 */
package com.welvetor.obbeza.feature.map.usecase

import androidx.annotation.VisibleForTesting
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.map.model.toForecastType

/**
 * Any state other than Open maps straight to a fixed image, whatever the filter. An Open station
 * under AllBikes gets one of five fill steps from its occupancy percent; for example, 3 bikes out
 * of 10 slots gives 30, which lands in step 2.
 */
fun getImageName(station: Station, mapFilter: MapFilter, stationForecast: StationForecast): String = when (station.state) {
    Station.State.Open -> when (mapFilter) {
        MapFilter.AllBikes -> {
            val percent = computeOccupancyPercent(station, stationForecast)
            when {
                // The bands are half-open, so exactly 10 falls in step 1 and exactly 90 in step 4.
                // These are the same edges that determineHeatmapWeight uses.
                percent < 10 -> MAPBOX_IMAGE_NAME_STEP_0
                percent < 25 -> MAPBOX_IMAGE_NAME_STEP_1
                percent < 50 -> MAPBOX_IMAGE_NAME_STEP_2
                percent < 90 -> MAPBOX_IMAGE_NAME_STEP_3
                else -> MAPBOX_IMAGE_NAME_STEP_4
            }
        }

        MapFilter.MechanicalBike -> MAPBOX_IMAGE_NAME_STATION_MECHANICAL_BIKE
        MapFilter.ElectricBike -> MAPBOX_IMAGE_NAME_STATION_ELECTRICAL_BIKE
        MapFilter.Dock -> MAPBOX_IMAGE_NAME_STATION_DOCK
        MapFilter.Offline -> MAPBOX_IMAGE_NAME_STATION_EMPTY
    }
    Station.State.Planned -> MAPBOX_IMAGE_NAME_STATION_PENDING
    Station.State.WorkInProgress -> MAPBOX_IMAGE_NAME_STATION_WORKS
    Station.State.Electrification -> MAPBOX_IMAGE_NAME_STATION_ELECTRIFICATION
    Station.State.Maintenance -> MAPBOX_IMAGE_NAME_STATION_MAINTENANCE
    Station.State.Neutralized -> MAPBOX_IMAGE_NAME_STATION_NEUTRALIZED
    Station.State.Commissioning -> MAPBOX_IMAGE_NAME_STATION_PENDING
    Station.State.Closed -> MAPBOX_IMAGE_NAME_STATION_INCIDENT
}.let { name ->
    if (station.isHumanized) {
        // A humanized station replaces whatever image the state and filter picked. Its isClosed
        // flag then chooses between the two humanized images.
        if (station.isClosed) MAPBOX_IMAGE_NAME_STATION_HUMANIZED_CLOSED else MAPBOX_IMAGE_NAME_STATION_HUMANIZED
    } else name
}

// A null forecast means the realtime counts are used.
fun computeOccupancyPercent(station: Station, forecast: StationForecast?) = when (forecast) {
    // Bikes include overflow bikes, and so does the divisor, beside the free docks. For example,
    // 3 bikes, 1 e-bike, 2 overflow and 4 free docks give 6 / 10 * 100 = 60. A zero divisor
    // becomes 1, so an empty station gives 0.
    null, StationForecast.Realtime -> (station.bikeCount + station.eBikeCount + station.bikeOverflowCount + station.eBikeOverflowCount).toDouble() / ((station.bikeCount + station.eBikeCount + station.bikeOverflowCount + station.eBikeOverflowCount + station.freeDockCount + station.freeEDockCount).takeUnless { it == 0 } ?: 1) * 100
    // The forecast mode is mapped to a Station.ForecastType, and a missing count counts as 0. For
    // example, 4 forecast bikes and 6 docks give 400 / 10 = 40. If both counts are 0, the divisor
    // becomes 1 and the result is 0.
    StationForecast.ForecastHour, StationForecast.ForecastHalfHour -> {
        val forecastType = forecast.toForecastType()
        val bikes = station.getForecast(forecastType).bikeCount ?: 0
        val docks = station.getForecast(forecastType).dockCount ?: 0
        bikes * 100.0 / ((bikes + docks).takeUnless { it == 0 } ?: 1)
    }
}

/**
 * A station that is not Open gets an empty counter. Only AllBikes and Dock follow the forecast
 * mode. The MechanicalBike and ElectricBike filters always show the realtime totals. Every branch
 * is turned into text by the final toString.
 */
fun determineCounter(station: Station, mapFilter: MapFilter, stationForecast: StationForecast): String = if (station.state != Station.State.Open) {
    ""
} else {
    when (mapFilter) {
        MapFilter.AllBikes -> when (stationForecast) {
            StationForecast.Realtime -> station.allBikeCount
            StationForecast.ForecastHalfHour -> station.getForecast(Station.ForecastType.HalfHour).bikeCount ?: 0
            StationForecast.ForecastHour -> station.getForecast(Station.ForecastType.Hour).bikeCount ?: 0
        }

        MapFilter.MechanicalBike -> station.allMechanicalBikeCount
        MapFilter.ElectricBike -> station.allElectricBikeCount
        // The trailing ?: 0 applies to the result of the whole inner when, so a missing forecast
        // dock count shows as "0".
        MapFilter.Dock -> when (stationForecast) {
            StationForecast.Realtime -> station.allFreeDockCount
            StationForecast.ForecastHalfHour -> station.getForecast(Station.ForecastType.HalfHour).dockCount
            StationForecast.ForecastHour -> station.getForecast(Station.ForecastType.Hour).dockCount
        } ?: 0

        MapFilter.Offline -> '–'
    }
}.toString()

/**
 * Always uses the realtime counts, whatever forecast is shown on the map. A station that is not
 * Open weighs 0.0. Otherwise the weight rises in the same bands as the marker steps; for example,
 * 60 percent gives 0.6 and anything below 10 gives 0.0.
 */
fun determineHeatmapWeight(station: Station) = if (station.state != Station.State.Open) 0.0 else {
    val percent = computeOccupancyPercent(station, null)
    when {
        percent >= 90 -> 0.8
        percent >= 50 -> 0.6
        percent >= 25 -> 0.4
        percent >= 10 -> 0.2
        else -> 0.0
    }
}

const val MAPBOX_IMAGE_NAME_FAVORITES = "mb_marker_fav"

const val MAPBOX_IMAGE_NAME_CLUSTER_POINT = "mb_marker_point"
const val MAPBOX_IMAGE_NAME_OVERFLOW = "mb_marker_station_plus"
const val MAPBOX_IMAGE_NAME_ALTITUDE = "mb_marker_altitude"
const val MAPBOX_IMAGE_NAME_EURO = "mb_marker_euro"

/**
 * Steps 0 to 4 are returned for the occupancy bands below 10, below 25, below 50, below 90, and 90
 * or more.
 */
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STEP_0 = "mb_marker_percent_0"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STEP_1 = "mb_marker_percent_2"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STEP_2 = "mb_marker_percent_4"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STEP_3 = "mb_marker_percent_6"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STEP_4 = "mb_marker_percent_8"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_MECHANICAL_BIKE = "mb_marker_meca"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_ELECTRICAL_BIKE = "mb_marker_elec"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_DOCK = "mb_marker_dock"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_HUMANIZED = "mb_marker_humanized"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_HUMANIZED_CLOSED = "mb_marker_humanized_closed"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_NEUTRALIZED = "mb_marker_neutralized"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_INCIDENT = "mb_marker_incident"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_MAINTENANCE = "mb_marker_maintenance"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_ELECTRIFICATION = "mb_marker_electrification"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_WORKS = "mb_marker_works"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_PENDING = "mb_marker_pending"
@VisibleForTesting
const val MAPBOX_IMAGE_NAME_STATION_EMPTY = "mb_marker_empty"
const val MAPBOX_IMAGE_START_POINT = "mb_pin_departure"
const val MAPBOX_IMAGE_END_POINT = "mb_pin_arrival"
