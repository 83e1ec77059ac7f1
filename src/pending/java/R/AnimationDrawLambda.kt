/*
 * Wraps three unrelated callbacks behind one Function1, chosen by kind: 0 advances a Transition by
 * a frame time, 1 keeps a MutableState<Size> equal to a scaled size, and any other kind draws the
 * content with a bottom border line. Every branch casts target and the argument without checks and
 * returns Unit.
 */
package R

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AnimationDrawLambda(
    val scale: Float,
    val kind: Int,
    val target: Any?
) : Function1<Any, Any> {

    // Frame callback that advances the transition with the given duration scale
    constructor(target: Transition<*>, scale: Float) : this(
        kind = 0,
        target = target,
        scale = scale
    )

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as Transition<Any?>
                val frameTime = value as Long
                // Frame times that arrive while the transition is seeking are ignored.
                if (t.isSeeking.not()) t.onFrame(frameTime, scale)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sizeState = target as MutableState<Size>
                val size = value as Size
                val width = (size.width * scale)
                val height = (size.height * scale)
                // Writing only on change keeps readers of the state from being notified for an
                // equal size; for example, 100×50 at scale 0.5 becomes 50×25.
                if (sizeState.value.width != width || sizeState.value.height != height) {
                    sizeState.value = Size(width, height)
                }
            }
            else -> {
                val border = target as BorderStroke
                val stroke = value as ContentDrawScope
                with(stroke) {
                    drawContent()
                    // Dp.Hairline is zero, so a scale of 0 draws the content without a border.
                    if (scale.dp != Dp.Hairline) {
                        val borderStroke = scale.dp
                        val borderSize = borderStroke.toPx()
                        // Placing the stroke's centre half its width above the bottom keeps it
                        // inside the bounds: 2.dp at density 3 is 6px, so with height 100, y is 97
                        // and the line covers 94 to 100.
                        val y = size.height - borderSize / 2
                        drawLine(
                            brush = border.brush,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = borderSize,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
