package fr.nornetor.core.navigation.extensions

import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.navigation.NavigationLifecycleListener

/**
 * Call the method [NavigationLifecycleListener.onNavigationContinueOnNextItinerary] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationContinueOnNextItinerary(itinerary: Itinerary) {
    // Iterates a copy so that listeners added or removed during a callback do not disturb this
    // loop or throw a ConcurrentModificationException.
    toList().forEach { it.onNavigationContinueOnNextItinerary(itinerary) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationContinueOnNextSection] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationContinueOnNextSection(section: ItinerarySection) {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationContinueOnNextSection(section) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationPaused] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationPaused() {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationPaused() }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationReachedArrival] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationReachedArrival(
    currentItinerary: Itinerary,
    currentSection: ItinerarySection
) {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationReachedArrival(currentItinerary, currentSection) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationReachedEndOfIntermediateItinerary] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationReachedEndOfIntermediateItinerary(
    currentItinerary: Itinerary,
    nextItinerary: Itinerary
) {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationReachedEndOfIntermediateItinerary(currentItinerary, nextItinerary) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationReachedEndOfIntermediateSection] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationReachedEndOfIntermediateSection(
    currentSection: ItinerarySection,
    nextSection: ItinerarySection
) {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationReachedEndOfIntermediateSection(currentSection, nextSection) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationReachedIntermediateWaypoint] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationReachedIntermediateWaypoint(waypoint: Waypoint) {
    // Iterates a copy, as above, so listeners may unregister themselves.
    toList().forEach { it.onNavigationReachedIntermediateWaypoint(waypoint) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationResumed] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationResumed() {
    // Iterates a copy, as above.
    toList().forEach { it.onNavigationResumed() }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationStarted] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationStarted(itinerary: Itinerary, section: ItinerarySection) {
    // Iterates a copy, as above.
    toList().forEach { it.onNavigationStarted(itinerary, section) }
}

/**
 * Call the method [NavigationLifecycleListener.onNavigationStopped] for all listeners of the list
 * */
internal fun List<NavigationLifecycleListener>.onNavigationStopped() {
    // Iterates a copy, as above.
    toList().forEach { it.onNavigationStopped() }
}
