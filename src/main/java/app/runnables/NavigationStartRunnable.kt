/*
 * Delivers the itinerary and section to the wrapped lifecycle listener: caseId 0 reports that
 * navigation started, and any other value reports arrival.
 */
package app.runnables

import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.navigation.NavigationLifecycleListenerWrapper

internal class NavigationStartRunnable(
    val wrapper: NavigationLifecycleListenerWrapper,
    val itinerary: Itinerary,
    val section: ItinerarySection,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                // Clearing pendingStartTask marks the start as delivered, so a later stop finds
                // nothing to remove from the handler.
                wrapper.pendingStartTask = null
                wrapper.listener.onNavigationStarted(itinerary, section)
            }
            else -> {
                wrapper.listener.onNavigationReachedArrival(itinerary, section)
            }
        }
    }
}
