// Stand-in for the Mapbox Maps SDK v11 gestures plugin (not served here): map click listeners and
// gesture settings, kept as values (the stand-in map has no pan or zoom gestures).
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(onMapClickListener: OnMapClickListener) {
    clickListeners += onMapClickListener
}

fun MapboxMap.removeOnMapClickListener(onMapClickListener: OnMapClickListener) {
    clickListeners -= onMapClickListener
}

data class GesturesSettings(val rotateEnabled: Boolean = true) {
    fun toBuilder() = Builder(rotateEnabled)

    class Builder internal constructor(private var rotateEnabled: Boolean) {
        fun setRotateEnabled(rotateEnabled: Boolean): Builder = apply { this.rotateEnabled = rotateEnabled }
        fun build() = GesturesSettings(rotateEnabled)
    }
}
