/*
 * Routes indicator position updates, by kind, to a follow-puck viewport state or a location
 * component plugin; kind 0 expects owner to be FollowPuckViewportStateImpl and any other kind
 * LocationComponentPluginImpl, or the first update throws ClassCastException.
 */
package app.viewport2

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportStateImpl

// Indicator position listener to get updates about the indicator position changes
class IndicatorPositionListener(
    val owner: Any,
    val kind: Int
) : OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {
        when (kind) {
            0 -> {
                val viewportState = owner as FollowPuckViewportStateImpl
                // Unlike IndicatorBearingListener, every point is stored in k and b() is called
                // with no option check.
                viewportState.k = point
                viewportState.b()
            }
            else -> {
                val plugin = owner as LocationComponentPluginImpl
                plugin.k = point
                for (onIndicatorPositionChangedListener in plugin.n) {
                    onIndicatorPositionChangedListener.onIndicatorPositionChanged(point)
                }
            }
        }
    }
}
