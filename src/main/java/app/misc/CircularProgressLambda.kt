/*
 * Wraps a Material 3 CircularProgressIndicator in a class so a determinate progress ring can be
 * drawn later by invoking the object from a composable.
 */
package app.misc

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class CircularProgressLambda(
    private val progress: Float,
    private val modifier: Modifier,
    private val color: ULong,
    private val strokeWidth: Float
) {
    @Composable
    operator fun invoke() {
        // color is read as a packed Compose Color value, not an ARGB int, and strokeWidth is taken
        // as dp.
        CircularProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = Color(color),
            strokeWidth = strokeWidth.dp
        )
    }
}
