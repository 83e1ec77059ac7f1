package app.layout

import androidx.compose.ui.node.NodeCoordinator

/**
 * id 0 draws, and any other value invalidates the wrapping coordinator's layer.
 */
class DrawOrInvalidateLambda(
    // NodeCoordinator parent instance.
    private val coordinator: NodeCoordinator,
    // Discriminator.
    private val id: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            0 -> {
                // Draws the contained draw modifiers on the coordinator's current canvas.
                val canvas = coordinator.M!!

                // M must already be set; the !! throws otherwise.
                coordinator.drawContainedDrawModifiers(canvas, coordinator.L)
            }
            else -> {
                // Invalidates the layer of the wrapping coordinator.
                val parent = coordinator.wrappedBy
                // Does nothing when no coordinator wraps this one.
                parent?.invalidateLayer()
            }
        }
    }

}
