package app.runnables

import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.navigation.NavigationLifecycleListenerWrapper

/**
 * Reports the end of an intermediate part: caseId 0 for a section, any other value for an
 * itinerary, with the current and the next one.
 */
internal class SetupRunnable(
    val wrapper: NavigationLifecycleListenerWrapper,
    val current: Any,
    val next: Any,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> wrapper.listener.onNavigationReachedEndOfIntermediateSection(
                current as ItinerarySection,
                next as ItinerarySection,
            )
            else -> wrapper.listener.onNavigationReachedEndOfIntermediateItinerary(
                current as Itinerary,
                next as Itinerary,
            )
        }
    }
}
