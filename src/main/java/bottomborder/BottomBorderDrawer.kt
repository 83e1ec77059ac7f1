/*
 * Draws one horizontal line across the full width of its drawing area, near the bottom;
 * BottomBorderModifier passes it to drawBehind.
 */
package bottomborder

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class BottomBorderDrawer(
    private val strokeWidth: Float,
    private val bottomOffset: Dp,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val width = size.width
            val height = size.height
            // The offset is converted with the scope's density. For example, height 100px, stroke
            // 4px and offset 2dp at density 2 give y = 100 - 2 + 4 = 102, which is below the
            // bottom edge.
            val bottomOffsetPx = bottomOffset.toPx()
            // Line centred half a stroke above the bottom edge, then shifted down by the offset.
            val bottomOffsetStroke = height - strokeWidth / 2 + bottomOffsetPx
            val start = Offset(0f, bottomOffsetStroke)
            val end = Offset(width, bottomOffsetStroke)
            drawLine(color, start, end, strokeWidth)
        }
    }
}
