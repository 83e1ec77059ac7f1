/*
 * Replaces a node's long-click listener on the live map: the old one is removed from the gestures
 * plugin, the new one is added if non-null, then the new one is stored for later removal.
 */
package pellelor

import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import com.mapbox.maps.plugin.gestures.gestures

object SetLongClickListenerLambda : Function2<GesturesMapNode, OnMapLongClickListener?, Unit> {
    override fun invoke(node: GesturesMapNode, value: OnMapLongClickListener?) {
        val gestures = node.mapView.gestures
        node.longClickListener?.let { gestures.removeOnMapLongClickListener(it) }
        value?.let { gestures.addOnMapLongClickListener(it) }
        node.longClickListener = value
    }
}
