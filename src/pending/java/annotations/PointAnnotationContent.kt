/*
 * Wraps a dispatch on kind into a composable body for a point annotation: kinds 0 to 7 call fixed
 * members of the state, and any other value falls through to L, each call getting the node, the
 * composer and the flags.
 */
package annotations

import androidx.compose.runtime.Composer
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.mapbox.maps.extension.compose.annotation.internal.generated.PointAnnotationNode

/**
 * The returned lambda ignores its own Int argument and forwards the captured changed value
 * instead.
 */
internal fun PointAnnotationContent(kind: Int,
                                    state: PointAnnotationState,
                                    node: PointAnnotationNode,
                                    changed: Int): Function2<Composer, Int, Unit> =
    { composer, _ ->
        when (kind) {
            // Each branch sets the lowest bit of changed, so 4 becomes 5.
            0 -> state.D(node, composer, changed or 1)
            1 -> state.E(node, composer, changed or 1)
            2 -> state.F(node, composer, changed or 1)
            3 -> state.G(node, composer, changed or 1)
            4 -> state.H(node, composer, changed or 1)
            5 -> state.I(node, composer, changed or 1)
            6 -> state.J(node, composer, changed or 1)
            7 -> state.K(node, composer, changed or 1)
            else -> state.L(node, composer, changed or 1)
        }
    }
