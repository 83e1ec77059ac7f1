package fr.nornetor.core.navigation

import android.content.Context
import android.os.Handler
import app.runnables.NavigationLifecycleRunnable
import app.runnables.NavigationStartRunnable
import app.runnables.SetupRunnable
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItinerarySection

/**
 * A [NavigationLifecycleListener] wrapper to send [NavigationLifecycleListener] callbacks to a [NavigationLifecycleListener] and ensure that they are executed in the right handler thread
 */
internal class NavigationLifecycleListenerWrapper(
	context: Context, listener: NavigationLifecycleListener,
	internal val mainHandler: Handler = Handler(context.mainLooper)
) : NavigationLifecycleListener {
	/**
	 * [NavigationLifecycleListener] to send callbacks to
	 */
	var listener: NavigationLifecycleListener = listener
	
	/**
	 * Navigation start task posted to the handler, removed again if navigation stops before it runs
	 */
	internal var pendingStartTask: NavigationStartRunnable? = null
	
	/**
	 * Notifies that navigation has been started
	 */
	override fun onNavigationStarted(itinerary: Itinerary, section: ItinerarySection) {
		val startRunnable: NavigationStartRunnable = NavigationStartRunnable(this, itinerary, section, 0)
		// Posting rather than calling directly moves the callback onto the main looper, which runs
		// posted tasks in the order they were posted from any one thread.
		mainHandler.post(startRunnable)
		//Store it so that a stop can cancel it while it is still pending
		pendingStartTask = startRunnable
	}
	
	/**
	 * Notifies that navigation has been stopped
	 */
	override fun onNavigationStopped() {
		// Only a start task that has not yet run is removed; if it already ran, removeCallbacks
		// does nothing. The removal comes before the stop task is posted.
		pendingStartTask?.let(mainHandler::removeCallbacks)
		mainHandler.post(NavigationLifecycleRunnable(this, 1))
	}
	
	/**
	 * Notifies that navigation has been paused
	 */
	override fun onNavigationPaused() {
		mainHandler.post(NavigationLifecycleRunnable(this, 2))
	}
	
	/**
	 * Notifies that navigation has been resumed
	 */
	override fun onNavigationResumed() {
		mainHandler.post(NavigationLifecycleRunnable(this, 0))
	}
	
	/**
	 * Notifies when a new [ItinerarySection] is being continued.
	 */
	override fun onNavigationContinueOnNextSection(section: ItinerarySection) {
		// Each callback is queued with its argument and runs later on the main thread, so the
		// listener sees the object as it is when the task runs.
		mainHandler.post { listener.onNavigationContinueOnNextSection(section) }
	}
	
	/**
	 * Notifies when a new [Itinerary] is being continued.
	 */
	override fun onNavigationContinueOnNextItinerary(itinerary: Itinerary) {
		mainHandler.post { listener.onNavigationContinueOnNextItinerary(itinerary) }
	}
	
	/**
	 * Notifies when user has reached an intermediary waypoint.
	 */
	override fun onNavigationReachedIntermediateWaypoint(waypoint: Waypoint) {
		mainHandler.post { listener.onNavigationReachedIntermediateWaypoint(waypoint) }
	}
	
	/**
	 * Notifies when user has reached the end of an intermediate itinerary section.
	 */
	override fun onNavigationReachedEndOfIntermediateSection(
		currentSection: ItinerarySection,
		nextSection: ItinerarySection
	) {
		mainHandler.post(SetupRunnable(this, currentSection, nextSection, 0))
	}
	
	/**
	 * Notifies when user has reached the end of an intermediate itinerary.
	 */
	override fun onNavigationReachedEndOfIntermediateItinerary(
		currentItinerary: Itinerary,
		nextItinerary: Itinerary
	) {
		mainHandler.post(SetupRunnable(this, currentItinerary, nextItinerary, 1))
	}
	
	/**
	 * Notifies when user has reached the arrival waypoint.
	 */
	override fun onNavigationReachedArrival(
		currentItinerary: Itinerary,
		currentSection: ItinerarySection
	) {
		// This start task is not stored in pendingStartTask, so a later stop never cancels it.
		mainHandler.post(
			NavigationStartRunnable(this, currentItinerary, currentSection, 1))
	}
}
