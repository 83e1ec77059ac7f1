/*
 * Binds an annotation node into a map style when invoked with a style manager. The two
 * constructors take the same pair of nodes, and only the order of their parameters picks the mode:
 * (annotationNode, mapNode) gives mode 1 and (mapNode, annotationNode) gives mode 0. Slot
 * assignment failures are reported per layer through LayerSlotCallback rather than thrown.
 */
package app.mapstyle.slot

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.compose.annotation.internal.BaseAnnotationNode
import com.mapbox.maps.extension.compose.internal.MapNode
import com.mapbox.maps.extension.compose.style.internal.StyleSlotNode

internal class AnnotationAttachAction : (MapboxStyleManager) -> Unit {

    /**
     * Mode 0 attaches the annotation node, first assigning the slot property of its layers when the
     * map node is a [StyleSlotNode]; any other mode only repositions the node.
     */
    private val mode: Int
    private val annotationNode: BaseAnnotationNode
    private val mapNode: MapNode

    constructor(annotationNode: BaseAnnotationNode, mapNode: MapNode) {
        this.mode = 1
        this.annotationNode = annotationNode
        this.mapNode = mapNode
    }

    constructor(mapNode: MapNode, annotationNode: BaseAnnotationNode) {
        this.mode = 0
        this.annotationNode = annotationNode
        this.mapNode = mapNode
    }

    override fun invoke(style: MapboxStyleManager) {
        when (mode) {
            0 -> {
                if (mapNode is StyleSlotNode) {
                    annotationNode.layerIds.forEach {
                        // A failure on one layer is only logged with that layer's id; the loop
                        // continues and the node is still repositioned and marked attached.
                        style.setStyleLayerProperty(it, "slot", Value(mapNode.slotName))
                            .onError(
                                LayerSlotCallback(it, 0)
                            )
                    }
                }
                annotationNode.repositionCurrentNode(style, mapNode)
                annotationNode.setAttached(true)
            }
            else -> annotationNode.repositionCurrentNode(style, mapNode)
        }
    }
}
