/*
 * Turns dp settings into a drawBehind modifier that paints a bottom border, keeping one
 * BottomBorderDrawer for each combination of stroke width in pixels, offset and colour.
 */
package bottomborder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class BottomBorderModifier(
    private val bottomOffset: Dp,
    private val strokeWidth: Dp,
    private val color: Color
) {
    // Factory for a composed modifier: the incoming modifier is not chained, a fresh one is returned.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Density is read during composition, so a density change alters strokeWidthPx and makes
        // remember build a new drawer.
        val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
        val drawer = remember(strokeWidthPx, bottomOffset, color) {
            BottomBorderDrawer(strokeWidthPx, bottomOffset, color)
        }
        return Modifier.drawBehind(drawer)
    }
}
