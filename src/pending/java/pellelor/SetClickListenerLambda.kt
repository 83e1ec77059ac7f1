/*
 * Replaces a node's click listener on the live map: the old one is removed from the gestures
 * plugin, the new one is added if non-null, then the new one is stored for later removal.
 */
package pellelor

import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures

object SetClickListenerLambda : Function2<GesturesMapNode, OnMapClickListener?, Unit> {
    override fun invoke(node: GesturesMapNode, value: OnMapClickListener?) {
        val gestures = node.mapView.gestures
        node.clickListener?.let { gestures.removeOnMapClickListener(it) }
        value?.let { gestures.addOnMapClickListener(it) }
        node.clickListener = value
    }
}
