/*
 * Places a measure pass delegate's outer coordinator in a placement scope, with or without a layer
 * depending on the delegate's state.
 */
package app.layout

import androidx.compose.ui.node.MeasurePassDelegate
import androidx.compose.ui.node.requireOwner

class PlacementLambda(
    // MeasurePassDelegate parent instance.
    private val delegate: MeasurePassDelegate,
) : Function0<Unit> {

    override fun invoke() {

        val parentPlacementScope = delegate.outerCoordinator.wrappedBy?.placementScope

        // Uses the wrapping coordinator's scope, and falls back to the layout node owner's scope
        // when there is no wrapper.
        val scope = parentPlacementScope
            ?: delegate.layoutNode.requireOwner().placementScope

        val layerBlock = delegate.M
        val layer = delegate.N

        // A non-null layer wins over layerBlock; when both are null, plain placement is used.
        if (layer != null) {
            with(scope) {
                delegate.outerCoordinator.placeWithLayer(delegate.O, layer, delegate.P)
            }
            return
        }

        if (layerBlock == null) {
            with(scope) {
                delegate.outerCoordinator.place(delegate.O, delegate.P)
            }
        } else {
            with(scope) {
                delegate.outerCoordinator.placeWithLayer(delegate.O, delegate.P, layerBlock)
            }
        }
    }

}
