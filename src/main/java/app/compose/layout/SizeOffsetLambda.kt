/*
 * Kinds 0 and 2 store a laid-out node's height in the shared int state, and other kinds return an
 * upward offset of that stored height, so the offset is current only after a store call.
 */
package app.compose.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class SizeOffsetLambda(val sizeState: MutableIntState, val kind: Int) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (kind) {
            // Store the measured height
            0, 2 -> {
                val coordinates = value as LayoutCoordinates
                sizeState.intValue = coordinates.size.height
                Unit
            }

            // Offset upwards by the stored height
            else -> IntOffset(0, -sizeState.intValue)
        }
    }
}
