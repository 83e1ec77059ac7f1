package app.viewport

import com.mapbox.common.Cancelable
import com.mapbox.maps.plugin.viewport.state.ViewportState
import kotlin.jvm.internal.Ref

// kind 0 stops camera updates of a ViewportState; any other kind flags a BooleanRef as cancelled.
class CancelableAction(private val target: Any, private val kind: Int) : Cancelable {
    /**
     * The target's type must match kind. A mismatch throws ClassCastException only when cancel
     * runs, not at construction.
     */
    override fun cancel() {
        when (kind) {
            0 -> {
                val vs = target as ViewportState
                vs.stopUpdatingCamera()
            }
            else -> {
                val ref = target as Ref.BooleanRef
                ref.element = true
            }
        }
    }
}
