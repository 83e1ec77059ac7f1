/*
 * Registers a drag anchor for each bottom sheet value: ordinal 0, 1 and 2 use offsets 0,
 * peekHeight and halfHeight, each capped at maxOffset and then subtracted from halfHeight.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetValue

internal class BottomSheetAnchorsConfigurator(
    private val peekHeight: Int,
    private val halfHeight: Int,
    private val maxOffset: Int
) : Function1<DraggableAnchorsConfig<CustomBottomSheetValue>, Unit> {

    override fun invoke(config: DraggableAnchorsConfig<CustomBottomSheetValue>) {
        CustomBottomSheetValue.entries.forEach { state ->
            val offset = when (state.ordinal) {
                0 -> 0
                1 -> peekHeight
                2 -> halfHeight
                else -> throw NoWhenBranchMatchedException()
            }
            // With halfHeight 800, peekHeight 300 and maxOffset 500, ordinal 0 anchors at 800f,
            // ordinal 1 at 500f and ordinal 2 at 300f; a fourth enum entry would throw before any
            // anchor for it is set.
            with(config) { state at (halfHeight - minOf(offset, maxOffset)).toFloat() }
        }
    }
}
