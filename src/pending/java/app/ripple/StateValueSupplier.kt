/*
 * Reads a Compose State and returns the value a caller needs, with the kind choosing how
 * state.value is used. Depending on the kind, the value is cast directly, filtered, wrapped as
 * lazy list, grid or staggered-grid interval content, or produced by calling a stored function.
 * Any kind outside 0–7 falls to the magnifier-position branch. A value that does not match its
 * kind fails with a cast error.
 */
package app.ripple

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.text.`_access$CoreTextField$lambda$16`
import androidx.compose.foundation.text.selection.`_access$rememberAnimatedMagnifierPosition$lambda$3`
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

class StateValueSupplier(val state: State<*>, val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> state.value as RippleAlpha?
            1 ->
                (state.value as List<NavBackStackEntry>).filter {
                    // Only back-stack entries whose destination navigator is named "composable"
                    // are kept; an empty stack yields an empty list.
                    it.destination.navigatorName == "composable"
                }
            2 -> LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            3 -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
            // The stored factory is invoked on every call of this supplier, not cached here.
            4 -> (state.value as () -> Any?).invoke() as LazyLayoutItemProvider?
            5 -> LazyStaggeredGridIntervalContent(state.value as LazyStaggeredGridScope.() -> Unit)
            6 -> `_access$CoreTextField$lambda$16`(state)
            7 -> state.value as Offset
            else -> `_access$rememberAnimatedMagnifierPosition$lambda$3`(state)
        }
}
