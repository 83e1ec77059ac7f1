package app.viewport2

import com.mapbox.common.Cancelable
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl
import com.mapbox.maps.plugin.viewport.state.OverviewViewportStateImpl
import com.mapbox.maps.plugin.viewport.state.ViewportStateDataObserver

// Cancelable that, depending on kind, removes the given data observer from the given viewport state
// or hands the given cancelable to the given MapboxMap when cancel() is called on it
class ObserverRemovalCancelable(
    val kind: Int,
    val target: Any,
    val receiver: Any,
) : Cancelable {
    /**
     * Kind picks the casts: 0 a follow-puck state, 1 an overview state, anything else a MapboxMap;
     * mismatched arguments throw ClassCastException.
     */
    override fun cancel() {
        when (kind) {
            0 -> {
                val state = target as FollowPuckViewportStateImpl
                state.j.remove(receiver as ViewportStateDataObserver)
                // Called after removal, so j no longer holds this observer.
                state.c()
            }
            1 -> (target as OverviewViewportStateImpl).i.remove(receiver as ViewportStateDataObserver)
            else -> MapboxMap.w(target as MapboxMap, receiver as Cancelable)
        }
    }
}
