// Stand-in for the Mapbox Maps SDK v11 (not served here): a map style. No tiles are drawn; the
// style holds the ids of its own base layers that the app switches (the city's bike lanes and
// cycleways), so their visibility can be set and read back.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer

class Style internal constructor(val styleURI: String) {

    internal val layers: Map<String, Layer> = BASE_LAYERS.associateWith { Layer(it) }

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
        private val BASE_LAYERS = listOf("bike_lane", "cycleway")
    }
}
