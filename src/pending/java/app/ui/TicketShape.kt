/*
 * Builds a ticket-like outline: a rectangle with 40px rounded top corners, square bottom corners
 * and a half-circle notch cut into the middle of each side edge. The notch diameter is
 * mediumSpacing converted to pixels with the given density, so the path is rebuilt for each size
 * and density passed to createOutline.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.welvetor.obbeza.feature.invoice.presentation.regularize.mediumSpacing

class TicketShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val width = size.width
        val height = size.height
        val gap = with(density) { mediumSpacing.toPx() }
        val radius = gap / 2
        val cornerRadius = 40f
        val rectPath = Path().apply {
            reset()
            moveTo(40.0f, 0.0f)
            addRoundRect(
                RoundRect(
                    0.0f, 0.0f, width, height,
                    CornerRadius(cornerRadius),
                    CornerRadius(cornerRadius),
                    CornerRadius.Zero,
                    CornerRadius.Zero
                )
            )
            // Even-odd filling turns the notches into holes: each half-disc lies inside the
            // rectangle, so its area is enclosed twice and left unfilled.
            fillType = PathFillType.EvenOdd
            // Half-circle notches cut into the middle of the left and right edges
            val centerTop = (height / 2f) - radius
            // forceMoveTo=true starts each arc as its own subpath. Starting at 90 degrees
            // (straight down in screen coordinates) and sweeping -180 traces the half of the
            // circle to the right of the left edge. For example, height 200 and gap 16 give a
            // circle of radius 8 centred at (0,100).
            arcTo(
                Rect(
                    Offset(-radius, centerTop),
                    Size(gap, gap)
                ),
                90f, -180f, true
            )
            // Sweeping +180 from 90 degrees traces the left half of a circle centred on the right
            // edge, which again lies inside the rectangle.
            arcTo(
                Rect(
                    Offset(width - radius, centerTop),
                    Size(gap, gap)
                ),
                90f, 180f, true
            )
        }

        return Outline.Generic(rectPath)
    }
}
