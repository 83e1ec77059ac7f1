/*
 * Moves the camera of an immediate viewport transition to each new set of camera options, using an
 * ease with zero delay and zero duration that is tagged with the viewport owner, and then reports
 * completion.
 */
package camera.viewport

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.CompletionListener
import com.mapbox.maps.plugin.viewport.state.ViewportStateDataObserver
import com.mapbox.maps.plugin.viewport.transition.ImmediateViewportTransition

class CameraRestoreObserver(
    val transition: ImmediateViewportTransition,
    val completionListener: CompletionListener
) : ViewportStateDataObserver {

    override fun onNewData(cameraOptions: CameraOptions): Boolean {
        transition.run {
            // Preserve the current anchor
            g = e.anchor

            // Clear the anchor while moving the camera
            e.anchor = null
            e.easeTo(
                cameraOptions,
                MapAnimationOptions.mapAnimationOptions {
                    startDelay(0L)
                    duration(0L)
                    owner("VIEWPORT_CAMERA_OWNER")
                }
            )
            // Restores the anchor saved in g once the ease is requested, so the anchor is cleared
            // only for this move.
            e.anchor = g
        }
        completionListener.onComplete(true)
        // False tells the data source that this observer needs no further camera data.
        return false
    }
}
