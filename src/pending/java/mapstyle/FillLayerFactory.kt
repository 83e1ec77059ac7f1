/*
 * Wraps the FillLayer constructor, passing both string arguments in received order.
 */
package mapstyle

import com.mapbox.maps.extension.style.layers.generated.FillLayer

val fillLayerFactory: (String, String) -> FillLayer = { sourceId, layerId ->
    FillLayer(sourceId, layerId)
}
