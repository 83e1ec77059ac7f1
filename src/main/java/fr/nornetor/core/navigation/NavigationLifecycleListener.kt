package fr.nornetor.core.navigation

import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection

/**
 * Navigation lifecycle listener
 */
interface NavigationLifecycleListener {

    /**
     * Called when navigation started.
     *
     * @param itinerary [Itinerary] in which navigation is started.
     * @param section [ItinerarySection] from which navigation is started.
     */
    fun onNavigationStarted(itinerary: Itinerary, section: ItinerarySection)

    /**
     * Called when navigation is paused.
     */
    fun onNavigationPaused()

    /**
     * Called when navigation is resumed.
     */
    fun onNavigationResumed()

    /**
     * Called when navigation is stopped.
     */
    fun onNavigationStopped()

    /**
     * Called when the current section has been completed and navigation is continuing to the next section.
     *
     * @param section [ItinerarySection] to navigate to.
     */
    fun onNavigationContinueOnNextSection(section: ItinerarySection)

    /**
     * Called when the current itinerary being navigated has been completed and navigation is continuing on the next
     * itinerary.
     *
     * @param itinerary [Itinerary] to navigate to.
     */
    fun onNavigationContinueOnNextItinerary(itinerary: Itinerary)

    /**
     * Called when navigation has reached an intermediate waypoint.
     *
     * @param waypoint Intermediate [Waypoint] reached.
     */
    fun onNavigationReachedIntermediateWaypoint(waypoint: Waypoint)

    /**
     * Called when navigation has reached the end of an intermediate section.
     *
     * @param currentSection current section completed.
     * @param nextSection next section to navigate to.
     */
    fun onNavigationReachedEndOfIntermediateSection(currentSection: ItinerarySection, nextSection: ItinerarySection)

    /**
     * Called when navigation has reached the end of an intermediate itinerary.
     *
     * @param currentItinerary current itinerary completed.
     * @param nextItinerary next itinerary to navigate to.
     */
    fun onNavigationReachedEndOfIntermediateItinerary(currentItinerary: Itinerary, nextItinerary: Itinerary)

    /**
     * Called when navigation has reached the end of the last section.
     *
     * @param currentItinerary current itinerary completed.
     * @param currentSection current section completed.
     */
    fun onNavigationReachedArrival(currentItinerary: Itinerary, currentSection: ItinerarySection)
}
