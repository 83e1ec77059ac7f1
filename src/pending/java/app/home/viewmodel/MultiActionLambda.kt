/*
 * Runs one of several actions chosen by kind, casting the two stored values and the call argument
 * to the types that branch expects. Branch 0 returns a new HomeState, branch 1 returns the
 * DisposableEffectResult from onDispose, and every other branch returns Unit. Callers must pair
 * each kind with matching value and argument types, because a mismatch fails its cast.
 */
package app.home.viewmodel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import androidx.compose.ui.semantics.paneTitle
import androidx.navigation.NavBackStackEntry
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import navigation.EntryLifecycleObserver
import pager.PagerScrollAction
import snackbar.SnackbarAction

/**
 * A single-argument lambda that performs one of several actions, selected by [kind]:
 * 0 updates the home state with a filter and forecast, 1 observes a back stack entry's lifecycle,
 * 2 adds pager scroll semantics, 3 forwards a horizontal drag delta, any other value sets snackbar semantics.
 */
class MultiActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 1 and stores the entry as first and the entry list as second, so the lifecycle
     * branch finds them where it casts.
     */
    constructor(entry: NavBackStackEntry, entries: List<*>, flag: Boolean) : this(entry, entries, flag, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // copy keeps every other HomeState field and replaces only the filter, forecast and
        // activation flag.
        0 -> (input as HomeState).copy(
            mapFilter = first as MapFilter,
            selectedForecast = second as StationForecast,
            forecastActivated = flag,
        )
        1 -> {
            val entry = first as NavBackStackEntry
            val entries = second as List<*>
            val scope = input as DisposableEffectScope
            val observer = EntryLifecycleObserver(entry, entries, flag)
            // The observer is added when the effect runs and removed in onDispose, so it is
            // attached only while the effect is active.
            entry.lifecycle.addObserver(observer)
            scope.onDispose { entry.lifecycle.removeObserver(observer) }
        }
        2 -> {
            val pagerState = first as PagerState
            val coroutineScope = second as CoroutineScope
            val receiver = input as SemanticsPropertyReceiver
            // A true flag registers vertical page actions and a false flag registers horizontal
            // ones. The integer passed to PagerScrollAction identifies which of the four actions
            // it serves.
            if (flag) {
                receiver.pageUp(action = PagerScrollAction(pagerState, coroutineScope, 0))
                receiver.pageDown(action = PagerScrollAction(pagerState, coroutineScope, 1))
            } else {
                receiver.pageLeft(action = PagerScrollAction(pagerState, coroutineScope, 2))
                receiver.pageRight(action = PagerScrollAction(pagerState, coroutineScope, 3))
            }
            // This is an explicit Unit so the branch yields a value for the Any? result.
            Unit
        }
        3 -> {
            val state = first as State<*>
            val ref = second as Ref.BooleanRef
            // This is the horizontal movement since the previous pointer event. A true flag flips
            // its sign, so 12f is sent as -12f.
            val delta = (input as PointerInputChange).positionChange().x
            (state.value as (Boolean, Float) -> Unit).invoke(ref.element, if (flag) -delta else delta)
            Unit
        }
        else -> {
            val title = first as String
            val data = second as SnackbarData
            val receiver = input as SemanticsPropertyReceiver
            // A polite live region is set only when the flag is true, while the pane title and
            // dismiss action are always set.
            if (flag) {
                receiver.liveRegion = LiveRegionMode.Polite
            }
            receiver.paneTitle = title
            receiver.dismiss(action = SnackbarAction(data, 0))
            Unit
        }
    }
}
