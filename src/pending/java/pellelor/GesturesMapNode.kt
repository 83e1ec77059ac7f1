/*
 * Map tree node that ties optional click and long-click listeners to a MapView's gestures plugin.
 * The listeners are registered when the node is attached and unregistered when it is cleared or
 * removed. The listener fields stay mutable so the setter objects can swap them while the node is
 * live.
 */
package pellelor

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.internal.MapNode
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.gestures

class GesturesMapNode(
    val mapView: MapView,
    var clickListener: OnMapClickListener?,
    var longClickListener: OnMapLongClickListener?
) : MapNode() {

    override fun onAttached(parent: MapNode) {
        val gestures = mapView.gestures
        clickListener?.let { gestures.addOnMapClickListener(it) }
        longClickListener?.let { gestures.addOnMapLongClickListener(it) }
    }

    /**
     * Removal uses the instances currently in the fields, which the setter objects keep up to
     * date.
     */
    override fun onClear() {
        val gestures = mapView.gestures
        clickListener?.let { gestures.removeOnMapClickListener(it) }
        longClickListener?.let { gestures.removeOnMapLongClickListener(it) }
    }

    override fun onRemoved(parent: MapNode) {
        val gestures = mapView.gestures
        clickListener?.let { gestures.removeOnMapClickListener(it) }
        longClickListener?.let { gestures.removeOnMapLongClickListener(it) }
    }

    override fun toString(): String = "MapboxMapNode()"
}
