/*
 * Builds a polygon click listener that forwards the clicked annotation to the onClicked callback
 * of either a group state or a single-annotation state, chosen by kind.
 */
package annotations

import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationGroupInteractionsState
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationInteractionsState
import com.mapbox.maps.plugin.annotation.generated.OnPolygonAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation

internal fun PolygonClickListener(kind: Int,
                                  owner: Any): OnPolygonAnnotationClickListener =
    OnPolygonAnnotationClickListener { annotation ->
        when (kind) {
            // Kind 0 casts owner to the group state and other kinds cast it to the single state; a
            // missing callback yields false.
            0 -> (owner as PolygonAnnotationGroupInteractionsState)
                .onClicked?.invoke(annotation as PolygonAnnotation)
            else -> (owner as PolygonAnnotationInteractionsState)
                .onClicked?.invoke(annotation as PolygonAnnotation)
        } ?: false
    }
