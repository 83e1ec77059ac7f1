/*
 * Holds a setter that hands an untyped list to setAnnotationClusterItems on a polygon annotation
 * manager node.
 */
package annotations

import com.mapbox.maps.extension.compose.annotation.internal.generated.PolygonAnnotationManagerNode

internal val SetClusterItems: (PolygonAnnotationManagerNode, List<*>) -> Unit = { node, items ->
    node.setAnnotationClusterItems(items)
}
