package app.layout

import androidx.compose.ui.node.MeasurePassDelegate

/**
 * Zero-argument callback bound to a delegate: switchId 0 runs the placement sequence, and any
 * other value measures the outer coordinator.
 */
class MeasurePassPlaceLambda(
    // MeasurePassDelegate parent instance.
    private val delegate: MeasurePassDelegate,
    // Discriminator.
    private val switchId: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (switchId) {
            0 -> {
                // Places the children and updates the alignment lines owners around it.
                delegate.clearPlaceOrder()
                delegate.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.beforePlaceChildren)
                // Children are placed between the two owner visits, so the before and after visits
                // bracket placement.
                delegate.innerCoordinator.measureResult.placeChildren()
                delegate.checkChildrenPlaceOrderForUpdates()
                delegate.forEachChildAlignmentLinesOwner(AlignmentLinesOwnerVisitor.afterPlaceChildren)
            }
            else -> {
                // Measures the outer coordinator with the stored constraints.
                delegate.outerCoordinator.measure(delegate.H)
            }
        }
    }
    
}
