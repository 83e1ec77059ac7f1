/*
 * Forwards the bike paths toggle, with this view's mapboxMap, to bikePathsLayers.
 */
package map.content

import com.mapbox.maps.MapView
import com.welvetor.obbeza.feature.map.ui.component.layer.bikePathsLayers

suspend fun MapView.BikePathsLayerCoroutine(enabled: Boolean) {
    bikePathsLayers(mapboxMap, enabled)
}
