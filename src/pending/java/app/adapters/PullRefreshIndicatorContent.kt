/*
 * Fills the available space and centres a fixed-size indicator. While refreshing it shows a
 * spinning CircularProgressIndicator, and otherwise the arrow indicator driven by refreshState.
 * Both get the same size modifier, so switching between them keeps the same footprint.
 */
package app.adapters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.pullrefresh.CircularArrowIndicator
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class PullRefreshIndicatorContent(
    val indicatorColor: Color,
    val refreshState: PullRefreshState
) {

    @Composable
    operator fun invoke(refreshing: Boolean) = Box(Modifier.fillMaxSize(), Alignment.Center) {
        val state = this@PullRefreshIndicatorContent
        // The side is twice the sum of the two library Dp values. The spinner also reuses one of
        // those values as its stroke width.
        val size = (Dp(PullRefreshIndicatorKt.d) + Dp(PullRefreshIndicatorKt.c)) * 2
        if (refreshing) CircularProgressIndicator(
            modifier = Modifier.size(size),
            color = state.indicatorColor,
            strokeWidth = Dp(PullRefreshIndicatorKt.d)
        ) else CircularArrowIndicator(state.refreshState, state.indicatorColor, Modifier.size(size))
    }
}
