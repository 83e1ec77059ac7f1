package fr.nornetor.core.navigation

import fr.nornetor.core.itinerary.Itinerary

/**
 * Each onNavigationStartRecalculating is followed by exactly one of success or fail, never both.
 */
interface NavigationRecalculateListener {

    /**
     * First step of recalculating process
     */
    fun onNavigationStartRecalculating()
    /**
     * Second step of recalculating process : trigger only if the recalculate process was successful
     *
     * @param itinerary New itinerary with remaining steps.
     */
    fun onNavigationRecalculationSuccess(itinerary : Itinerary)

    /**
     * Second step of recalculating process : trigger only if the recalculate process failed
     */
    fun onNavigationRecalculationFail()
}
