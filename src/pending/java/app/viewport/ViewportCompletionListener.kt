package app.viewport

import com.mapbox.maps.plugin.viewport.CompletionListener
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl
import com.mapbox.maps.plugin.viewport.ViewportStatus
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.ViewportState
import kotlin.jvm.internal.Ref

class ViewportCompletionListener(
        private val completionBlockInvoked: Ref.BooleanRef,
        private val targetState: ViewportState,
        private val plugin: ViewportPluginImpl,
        private val completionListener: CompletionListener?,
) : CompletionListener {
    override fun onComplete(success: Boolean) {
        // Set before either branch, so the shared flag records completion on both success and
        // failure, even if a later step throws.
        completionBlockInvoked.element = true
        // The target state has successfully been initialized, so start updating the camera.
        if (success) {
            targetState.startUpdatingCamera()
            // Kind 0: cancelling stops this state's camera updates.
            plugin.h = CancelableAction(targetState, 0)
            // Update the `ViewportState` to `targetState`.
            plugin.a(ViewportStatus.State(targetState), ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        } else {
            plugin.h = null
            // If the `targetState` failed to initialize, set `state` to `.idle`
            plugin.a(ViewportStatus.Idle, ViewportStatusChangeReason.TRANSITION_FAILED)
        }

        // The caller's listener, which may be null, runs last, after the status has changed.
        completionListener?.onComplete(success)
    }
}
