/*
 * Works out the map filter and station forecast pair that results from three user actions:
 * toggling forecasts, picking a new forecast, or picking a new filter. Each method is a pure
 * function that takes the current pair and returns the next one, so the caller must store the
 * result and pass it back in on the next call. Dock is kept in every branch, while bike-type
 * filters fall back to AllBikes when leaving or entering forecast mode.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import javax.inject.Inject

class CheckFilterAndForecast @Inject constructor() {

    fun onForecastActivatedChanged(
        newActivationState: Boolean,
        currentMapFilter: MapFilter,
        currentForecast: StationForecast
    ): Pair<MapFilter, StationForecast> {
        // Turning forecasts on keeps both values as they are; turning them off forces Realtime.
        return if (newActivationState) {
            Pair(currentMapFilter, currentForecast)
        } else {
            // Any filter other than Dock is reset, for example ElectricBike becomes AllBikes.
            val newFilter = when (currentMapFilter) {
                MapFilter.Dock -> currentMapFilter
                else -> MapFilter.AllBikes
            }
            Pair(newFilter, StationForecast.Realtime)
        }
    }

    fun onNewForecast(
        currentMapFilter: MapFilter,
        currentForecast: StationForecast,
        newForecast: StationForecast
    ): Pair<MapFilter, StationForecast> {
        var newFilter = currentMapFilter
        // Entering forecast mode drops MechanicalBike and ElectricBike to AllBikes and keeps Dock
        // and AllBikes. Leaving it keeps only Dock. A change between two forecast values leaves
        // the filter alone.
        if (!currentForecast.isForecast() && newForecast.isForecast()) {
            when (currentMapFilter) {
                MapFilter.MechanicalBike,
                MapFilter.ElectricBike -> {
                    newFilter = MapFilter.AllBikes
                }
                else -> Unit
            }
        } else if (currentForecast.isForecast() && !newForecast.isForecast()) {
            newFilter = when (currentMapFilter) {
                MapFilter.Dock -> currentMapFilter
                else -> MapFilter.AllBikes
            }
        }
        return Pair(newFilter, newForecast)
    }

    fun onNewMapFilter(
        currentMapFilter: MapFilter,
        newMapFilter: MapFilter,
        currentForecast: StationForecast
    ): Pair<MapFilter, StationForecast> {
        // In Realtime, choosing the filter that is already selected toggles it back to AllBikes.
        // In forecast modes the chosen filter is applied as given.
        return when (currentForecast) {
            StationForecast.Realtime -> {
                val filter = if (currentMapFilter == newMapFilter) {
                    MapFilter.AllBikes
                } else newMapFilter

                Pair(filter, currentForecast)
            }
            StationForecast.ForecastHalfHour,
            StationForecast.ForecastHour -> {
                Pair(newMapFilter, currentForecast)
            }
        }
    }
}
