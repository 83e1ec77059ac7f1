/*
 * Routes indicator bearing updates, by kind, to a follow-puck viewport state or a location
 * component plugin; kind 0 expects owner to be FollowPuckViewportStateImpl and any other kind
 * LocationComponentPluginImpl, or the first update throws ClassCastException.
 */
package app.viewport2

import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorBearingChangedListener
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl

// Indicator bearing listener to get updates about the indicator bearing changes
class IndicatorBearingListener(
    val owner: Any,
    val kind: Int
) : OnIndicatorBearingChangedListener {

    override fun onIndicatorBearingChanged(bearing: Double) {
        when (kind) {
            0 -> {
                val viewportState = owner as FollowPuckViewportStateImpl
                // Other bearing options ignore the update entirely.
                if (viewportState.options.bearing == FollowPuckViewportStateBearing.SyncWithLocationPuck) {
                    viewportState.l = bearing
                    viewportState.b()
                }
            }
            else -> {
                val plugin = owner as LocationComponentPluginImpl
                // Stored before the listeners in o are each called with the same bearing.
                plugin.l = bearing
                for (onIndicatorBearingChangedListener in plugin.o) {
                    onIndicatorBearingChangedListener.onIndicatorBearingChanged(bearing)
                }
            }
        }
    }
}
