/*
 * Callbacks for navigation progress updates and for leaving the itinerary.
 */
package fr.nornetor.core.navigation

interface NavigationProgressListener {
    fun onNavigationProgressChanged(navigationProgress: NavigationProgress)
    fun onNavigationOffTrack()
}
