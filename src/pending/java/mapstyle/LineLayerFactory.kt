/*
 * Wraps the LineLayer constructor, passing both string arguments in received order.
 */
package mapstyle

import com.mapbox.maps.extension.style.layers.generated.LineLayer

val lineLayerFactory: (String, String) -> LineLayer = { sourceId, layerId ->
    LineLayer(sourceId, layerId)
}
