/*
 * Turns on the location puck with a pulsing ring, then switches the viewport straight to a state
 * that follows the puck.
 */
package map.content

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport

suspend fun MapView.FollowPuckViewportCoroutine() {
    location.updateSettings {
        enabled = true

        pulsingEnabled = true
        pulsingMaxRadius = 32f
    }
    with(viewport) {
        // The immediate transition jumps to the follow state without animation, and pitch 0.0
        // keeps the camera looking straight down while it follows.
        val immediateTransition = makeImmediateViewportTransition()
        transitionTo(
            targetState = makeFollowPuckViewportState(
                options = FollowPuckViewportStateOptions.Builder()
                    .pitch(0.0)
                    .build()
            ),
            transition = immediateTransition
        )
    }
}
