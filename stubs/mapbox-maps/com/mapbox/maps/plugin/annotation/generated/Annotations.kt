// Stand-in for the Mapbox Maps SDK v11 annotation plugin (not served here): polyline options kept
// as values and drawn by the stand-in map; a point annotation as its click handler receives it.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
        private set
    var lineWidth: Double? = null
        private set
    var lineColorInt: Int? = null
        private set

    fun withPoints(points: List<Point>): PolylineAnnotationOptions = apply { this.points = points }
    fun withLineWidth(lineWidth: Double): PolylineAnnotationOptions = apply { this.lineWidth = lineWidth }
    fun withLineColor(lineColor: Int): PolylineAnnotationOptions = apply { lineColorInt = lineColor }
}

class PointAnnotation internal constructor(val point: Point, val iconImage: String?)
