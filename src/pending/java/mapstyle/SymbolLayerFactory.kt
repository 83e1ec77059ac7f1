/*
 * Wraps the SymbolLayer constructor, passing both string arguments in received order.
 */
package mapstyle

import com.mapbox.maps.extension.style.layers.generated.SymbolLayer

val symbolLayerFactory: (String, String) -> SymbolLayer = { sourceId, layerId ->
    SymbolLayer(sourceId, layerId)
}
