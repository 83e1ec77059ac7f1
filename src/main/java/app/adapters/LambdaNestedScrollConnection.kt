/*
 * Passes vertical nested-scroll deltas to caller-supplied handlers. Downward user drags (positive
 * y) are offered after the child has scrolled, and upward ones (negative y) before it. Each
 * fling's vertical velocity goes to a suspend handler before the child flings. Horizontal amounts
 * are never consumed, and whatever the handlers return is reported as the consumed vertical
 * amount.
 */
package app.adapters

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.NestedScrollSource.Companion.UserInput
import androidx.compose.ui.unit.Velocity

class LambdaNestedScrollConnection(val scrollDeltaHandler: (Float) -> Float, val flingHandler: suspend (Float) -> Float, val enabled: Boolean) : NestedScrollConnection {
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // When disabled, when input is not from the user, or when y is zero or negative, nothing
        // is consumed, so the child keeps the whole delta.
        if (enabled.not() ||
            source != UserInput ||
            !(available.y > 0)
        )
            return Offset.Zero
        return Offset(0f, scrollDeltaHandler(available.y))
    }

    /**
     * The `enabled` flag and the direction are not checked here, so every fling reaches the
     * handler.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, flingHandler(available.y))
    }

    /**
     * Upward drags of, for example, -30f reach the handler before the child sees them, and the
     * child gets only what the handler leaves.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (enabled.not() ||
            source != UserInput ||
            !(available.y < 0)
        )
            return Offset.Zero
        return Offset(0f, scrollDeltaHandler(available.y))
    }
}
