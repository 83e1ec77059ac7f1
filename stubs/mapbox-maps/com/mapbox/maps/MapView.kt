// Stand-in for the Mapbox Maps SDK v11 (not served here): the map view that MapEffect hands to the
// app's code, with its map and the plugins the app reaches through it (location, viewport).
package com.mapbox.maps

import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.viewport.ViewportPlugin

class MapView internal constructor(val mapboxMap: MapboxMap) {

    @Deprecated("Use mapboxMap", ReplaceWith("mapboxMap"))
    @JvmName("getMapboxMapDeprecated")
    fun getMapboxMap(): MapboxMap = mapboxMap

    internal val locationPlugin = LocationComponentPlugin()
    internal val viewportPlugin = ViewportPlugin(mapboxMap)
}
