/*
 * Places the bottom sheet's drag anchors as offsets from the container top: Hidden always at the
 * full container height, and PartiallyExpanded and Expanded only when the measured sheet height
 * allows them.
 */
package app.misc

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.ui.unit.IntSize

class SheetAnchorsLambda(
    private val containerHeight: Float,
    private val size: IntSize,
    private val sheetState: SheetState,
) : Function1<DraggableAnchorsConfig<SheetValue>, Unit> {
    override fun invoke(it: DraggableAnchorsConfig<SheetValue>) {
        val containerHeight = this.containerHeight
        with(it) {
            SheetValue.Hidden at containerHeight
            // With a container of 1000 and a sheet 800 high, the anchors are 1000, 500 and 200; a
            // sheet 0 high gets only Hidden.
            if (size.height > containerHeight / 2 &&
                !sheetState.skipPartiallyExpanded
            ) {
                SheetValue.PartiallyExpanded at containerHeight / 2f
            }
            if (size.height != 0) {
                SheetValue.Expanded at
                    maxOf(0f, containerHeight - size.height)
            }
        }
    }
}
