// Stand-in for the Mapbox Maps SDK v11 (not served here): camera values. The stand-in map keeps
// them and places what it draws by them; pitch and bearing are kept but not drawn.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

/**
 * Unlike the SDK's CameraOptions, this one carries no anchor, so callers cannot set one.
 */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
) {
    internal fun with(options: CameraOptions) = CameraState(
        center = options.center ?: center,
        padding = options.padding ?: padding,
        zoom = options.zoom ?: zoom,
        bearing = options.bearing ?: bearing,
        pitch = options.pitch ?: pitch,
    )

    internal companion object {
        val DEFAULT = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    }
}
