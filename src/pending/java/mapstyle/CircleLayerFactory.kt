/*
 * Wraps the CircleLayer constructor, passing both string arguments in received order.
 */
package mapstyle

import com.mapbox.maps.extension.style.layers.generated.CircleLayer

val circleLayerFactory: (String,String) -> CircleLayer = { sourceId, layerId ->
    CircleLayer(sourceId, layerId)
}
