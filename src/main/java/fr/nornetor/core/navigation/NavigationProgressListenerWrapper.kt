package fr.nornetor.core.navigation

import android.content.Context
import android.os.Handler

/**
 * The listener is a var read only when the posted block runs, so replacing it redirects callbacks
 * already queued. Posting keeps their order.
 */
class NavigationProgressListenerWrapper(
    context: Context,
    var listener: NavigationProgressListener,
    private val mainHandler: Handler = Handler(context.mainLooper)
) : NavigationProgressListener {
    /**
     * Global navigation progress of the user
     *
     * See [NavigationProgress]
     *
     * @param navigationProgress
     */
    override fun onNavigationProgressChanged(navigationProgress: NavigationProgress) {
        mainHandler.post { listener.onNavigationProgressChanged(navigationProgress) }
    }

    /**
     * User is deviating from the initial itinerary.
     */
    override fun onNavigationOffTrack() {
        mainHandler.post { listener.onNavigationOffTrack() }
    }
}
