// Stand-in for the Mapbox Maps SDK v11 style extension (not served here): a layer of the map's
// style, whose visibility is kept.
package com.mapbox.maps.extension.style.layers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

open class Layer internal constructor(val layerId: String) {
    private var visibilityValue by mutableStateOf(Visibility.VISIBLE)

    val visibility: Visibility
        get() = visibilityValue

    fun visibility(visibility: Visibility): Layer = apply { visibilityValue = visibility }
}

object LayerUtils {
    /** The style's layer with that id, or null when the map has no style or no such layer. */
    @JvmStatic
    fun getLayer(mapboxMap: MapboxMap, layerId: String): Layer? = mapboxMap.style?.layers?.get(layerId)
}
