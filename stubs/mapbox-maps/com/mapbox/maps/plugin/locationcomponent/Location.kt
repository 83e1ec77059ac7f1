// Stand-in for the Mapbox Maps SDK v11 location component (not served here): its settings are
// kept as values; when enabled, the stand-in map draws the puck at the device's location (from
// Android's LocationManager) and the follow-puck viewport follows it.
package com.mapbox.maps.plugin.locationcomponent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

sealed class LocationPuck

data class LocationPuck2D(val withBearing: Boolean) : LocationPuck()

fun createDefault2DPuck(withBearing: Boolean = false): LocationPuck2D = LocationPuck2D(withBearing)

class LocationComponentSettings internal constructor() {
    var enabled by mutableStateOf(false)
    var locationPuck: LocationPuck by mutableStateOf(createDefault2DPuck())
    var pulsingEnabled by mutableStateOf(false)
    var pulsingMaxRadius by mutableStateOf(10f)
}

class LocationComponentPlugin internal constructor() {
    val settings = LocationComponentSettings()

    /** The last device location the map has seen, or null. */
    internal var puckPosition by mutableStateOf<Point?>(null)

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin
