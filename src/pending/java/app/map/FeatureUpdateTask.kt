/*
 * Runnable that applies one batch change to a GeoJSON source's features through the style manager,
 * picking add, update or remove by kind.
 */
package app.map

import com.mapbox.geojson.Feature
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal class FeatureUpdateTask(
    val style: MapboxStyleManager,
    val source: GeoJsonSource,
    val dataId: String,
    // Features for add and update, feature ids for remove.
    val features: List<*>,
    val kind: Int,
) : Runnable {
    /**
     * The list casts are unchecked, so element types are not verified when the cast runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kind 0 adds and kind 1 updates, and any other value removes features by their string
        // ids.
        when (kind) {
            0 -> style.addGeoJSONSourceFeatures(source.sourceId, dataId, features as List<Feature>)
            1 -> style.updateGeoJSONSourceFeatures(source.sourceId, dataId, features as List<Feature>)
            else -> style.removeGeoJSONSourceFeatures(source.sourceId, dataId, features as List<String>)
        }
    }
}
