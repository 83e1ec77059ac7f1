/*
 * Converts between Mapbox GeoJSON points and the app's LatLng model.
 */
package com.welvetor.obbeza.feature.map.util

import com.mapbox.geojson.Point
import com.welvetor.obbeza.common.model.LatLng

internal fun Point.toLatLng(): LatLng {
    return LatLng(latitude = latitude(), longitude = longitude())
}

internal fun LatLng.toPoint(): Point {
    // fromLngLat expects longitude before latitude.
    return Point.fromLngLat(longitude, latitude)
}
