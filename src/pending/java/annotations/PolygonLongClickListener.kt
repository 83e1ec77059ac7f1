/*
 * Builds a polygon long-click listener that forwards the annotation to the onLongClicked callback
 * of either a group state or a single-annotation state, chosen by kind.
 */
package annotations

import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroupInteractionsState
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationInteractionsState
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationLongClickListener
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation

internal fun PolygonLongClickListener(kind: Int,
                                      owner: Any): OnPolygonAnnotationLongClickListener =
    OnPolygonAnnotationLongClickListener { annotation ->
        when (kind) {
            // Kind 0 casts owner to the group state and any other kind casts it to the single
            // state; a null callback makes the listener return false.
            0 -> (owner as PolygonAnnotationGroupInteractionsState)
                .onLongClicked?.invoke(annotation as PolygonAnnotation)
            else -> (owner as PolygonAnnotationInteractionsState)
                .onLongClicked?.invoke(annotation as PolygonAnnotation)
        } ?: false
    }
