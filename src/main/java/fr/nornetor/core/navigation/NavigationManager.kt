/*
 * Drives turn-by-turn guidance by wrapping a NavigationEngine: it feeds location fixes to the
 * engine, turns the progress the engine returns into listener callbacks, and asks an
 * ItineraryClient for a new route when recalculation is requested. startNavigation creates the
 * engine and sets the state flags, and stopNavigation drops the engine and resets them. Between
 * those calls, updateLocation filters out stale fixes, keeps a short history of fixes and reports
 * progress, section and itinerary ends, arrival and intermediate waypoints. Each of those reports
 * fires once, guarded by flags that clearNotified, the continue methods and a successful
 * recalculation reset. recalculate builds a request from the remaining waypoints and the recent
 * fixes, then hands the first returned itinerary to the engine asynchronously.
 */
package fr.nornetor.core.navigation

import fr.nornetor.core.engine.GeoLocation
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.exceptions.ExceptionHandler
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.itinerary.clients.ItineraryClient
import fr.nornetor.core.itinerary.clients.ItineraryListCallback
import fr.nornetor.core.logs.LogHandler
import fr.nornetor.core.navigation.exceptions.NavigationNotReadyException
import fr.nornetor.core.navigation.exceptions.NavigationOffTrackException
import fr.nornetor.core.navigation.extensions.onNavigationContinueOnNextItinerary
import fr.nornetor.core.navigation.extensions.onNavigationContinueOnNextSection
import fr.nornetor.core.navigation.extensions.onNavigationPaused
import fr.nornetor.core.navigation.extensions.onNavigationReachedArrival
import fr.nornetor.core.navigation.extensions.onNavigationReachedEndOfIntermediateItinerary
import fr.nornetor.core.navigation.extensions.onNavigationReachedEndOfIntermediateSection
import fr.nornetor.core.navigation.extensions.onNavigationReachedIntermediateWaypoint
import fr.nornetor.core.navigation.extensions.onNavigationResumed
import fr.nornetor.core.navigation.extensions.onNavigationStarted
import fr.nornetor.core.navigation.extensions.onNavigationStopped
import fr.nornetor.core.navigation.extensions.onNavigationProgressChanged
import fr.nornetor.core.navigation.extensions.onNavigationOffTrack
import fr.nornetor.core.navigation.extensions.onNavigationStartRecalculating
import fr.nornetor.core.navigation.extensions.onNavigationRecalculationFail
import fr.nornetor.core.navigation.extensions.onNavigationRecalculationSuccess
import fr.nornetor.core.navigation.utils.BearingUtils

/**
 * The constructor dependencies are public vars, so they can be replaced at runtime;
 * exceptionListener receives throwables caught during recalculation and is also handed to every
 * engine created by startNavigation.
 */
class NavigationManager(
    var itineraryClient: ItineraryClient,
    var exceptionListener: ExceptionHandler,
    var logHandler: LogHandler
) {
    /**
     * Null before startNavigation and after stopNavigation; the read-only properties below
     * delegate to it and yield null, or an empty list for itineraries, while it is null.
     */
    private var engine: NavigationEngine? = null
    var isRecalculating: Boolean = false
        private set
    var isStarted: Boolean = false
        private set
    var isOffTrack: Boolean = false
        private set
    val isRunning: Boolean
        get() = isStarted && !paused
    /**
     * Starts false, so fixes passed to updateLocation before the first start still fill
     * recentLocations even though no engine consumes them; stopNavigation sets it true, so fixes
     * are dropped until the next start.
     */
    private var paused: Boolean = false
    val currentItinerary: Itinerary?
        get() = engine?.currentItinerary
    val currentProgress: NavigationProgress?
        get() {
            return engine?.getCurrentProgress()
        }
    val currentSection: ItinerarySection?
        get() {
            return engine?.currentSection
        }
    val itineraries: List<Itinerary>
        get() {
            return engine?.itineraries ?: listOf()
        }

    /**
     * True only when navigation is started, the engine reports a following itinerary and the
     * current progress is under 30 from it, e.g. 29.9 gives true and 30.0 gives false; no engine
     * or no progress gives false.
     */
    fun canContinueOnNextItinerary(): Boolean {
        engine?.let { nonNullEngine ->
            if (!isStarted || !nonNullEngine.hasNextItinerary()) {
                return false
            }
            currentProgress?.let { nonNullCurrentProgress ->
                if (nonNullCurrentProgress.distanceToNextItinerary < 30.0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same rule as canContinueOnNextItinerary, applied to the next section and
     * distanceToNextSection.
     */
    fun canContinueOnNextSection(): Boolean {
        engine?.let { nonNullEngine ->
            if (!isStarted || !nonNullEngine.hasNextSection()) {
                return false
            }
            currentProgress?.let { nonNullCurrentProgress ->
                if (nonNullCurrentProgress.distanceToNextSection < 30.0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Newest fix first, at most three entries; recalculate reads the speed and bearing for its
     * request from it.
     */
    private var recentLocations = arrayListOf<GeoLocation>()

    var progressListeners: MutableList<NavigationProgressListener> = mutableListOf()

    var recalculateListeners: MutableList<NavigationRecalculateListener> = mutableListOf()

    var lifecycleListeners: MutableList<NavigationLifecycleListener> = mutableListOf()

    /**
     * These flags make each transition, arrival or waypoint event fire once instead of on every
     * fix inside the 20 radius.
     */
    private var sectionTransitionNotified: Boolean = false
    private var itineraryTransitionNotified: Boolean = false
    private var arrivalReached: Boolean = false
    private var reachedWaypointIndices = hashSetOf<Int>()

    companion object {
        private var instance: NavigationManager? = null
        // The first call creates the instance; later calls ignore their arguments and return that
        // same instance.
        fun getInstance(
            client: ItineraryClient,
            exceptionListener: ExceptionHandler,
            logHandler: LogHandler
        ): NavigationManager {
            instance = instance ?: NavigationManager(
                client,
                exceptionListener,
                logHandler
            )
            return instance!!
        }
    }

    /**
     * Rearms every one-shot event and forgets the fix history; both startNavigation and
     * stopNavigation call it.
     */
    fun clearNotified() {
        sectionTransitionNotified = false
        itineraryTransitionNotified = false
        arrivalReached = false
        reachedWaypointIndices = hashSetOf()
        recentLocations = arrayListOf()
    }

    /**
     * Does nothing unless navigation is started and the engine has a next itinerary.
     */
    fun continueOnNextItinerary() {
        engine?.let { nonNullEngine ->
            if (!isStarted || !nonNullEngine.hasNextItinerary()) {
                return
            }
            // The next itinerary is read before the engine switches, so listeners receive the
            // itinerary now being navigated; clearing the flag lets the end of this new itinerary
            // be reported again.
            nonNullEngine.getNextItinerary()?.let { nonNullNextItinerary ->
                nonNullEngine.continueNavigationUsingNextItinerary()
                itineraryTransitionNotified = false
                lifecycleListeners.onNavigationContinueOnNextItinerary(nonNullNextItinerary)
            }
        }
    }

    fun continueOnNextSection() {
        engine?.let { nonNullEngine ->
            if (!isStarted || !nonNullEngine.hasNextSection()) {
                return
            }
            // Same pattern as continueOnNextItinerary, applied to sections and
            // sectionTransitionNotified.
            nonNullEngine.getNextSection()?.let { nonNullNextSection ->
                nonNullEngine.continueNavigationUsingNextSection()
                sectionTransitionNotified = false
                lifecycleListeners.onNavigationContinueOnNextSection(nonNullNextSection)
            }
        }
    }

    /**
     * Pausing leaves the engine untouched; while paused, updateLocation drops incoming fixes.
     */
    fun pauseNavigation() {
        if (!isStarted) {
            return
        }
        paused = true
        lifecycleListeners.onNavigationPaused()
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgress(instruction: ItineraryInstruction): NavigationProgress? {
        return engine?.previewNavigationProgress(instruction)
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgressAtEnd(): NavigationProgress? {
        return engine?.previewNavigationProgressAtEnd()
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgressAtStart(): NavigationProgress? {
        return engine?.previewNavigationProgressAtStart()
    }

    /**
     * Shorthand that always replaces the current itinerary and never routes to a geometry.
     */
    fun recalculate(location: Waypoint) {
        recalculate(
            location,
            geometry = null,
            behavior = RecalculationBehavior.ReplaceCurrentItinerary
        )
    }

    /**
     * Ignored before start; the resumed event fires even if navigation was not paused.
     */
    fun resumeNavigation() {
        if (!isStarted) {
            return
        }
        paused = false
        lifecycleListeners.onNavigationResumed()
    }

    fun startNavigation(firstItinerary: Itinerary) {
        startNavigation(mutableListOf(firstItinerary), firstItinerary)
    }

    /**
     * Acts only while an engine exists, so a repeated call fires no second stopped event.
     */
    fun stopNavigation() {
        if (engine != null) {
            engine = null
            isStarted = false
            paused = true
            clearNotified()
            lifecycleListeners.onNavigationStopped()
        }
    }

    fun updateLocation(location: GeoLocation) {
        if (paused) {
            return
        }
        // A fix without a timestamp counts as Long.MIN_VALUE: with the last fix at 1000, a new fix
        // at 900 or without a time is dropped, while one at 1000 is accepted.
        val newLocationTime: Long = location.createdEpochMilliSecond
            ?: Long.MIN_VALUE
        val lastLocationTime: Long = recentLocations.firstOrNull()?.createdEpochMilliSecond
            ?: Long.MIN_VALUE
        if (newLocationTime < lastLocationTime) {
            return
        }
        try {
            // Keep only the most recent locations, newest first
            recentLocations.add(0, location)
            if (recentLocations.size > 3) {
                recentLocations.removeLast()
            }
            // The value the engine returns carries the distances used below; a null engine skips
            // the whole block, and any accepted fix clears isOffTrack.
            engine?.updateLocation(location.geoPoint)?.let { nonNullEngine ->
                isOffTrack = false
                progressListeners.onNavigationProgressChanged(nonNullEngine)
                // Inform end of intermediate section is reached
                val isNearNextSectionDestination: Boolean =
                    nonNullEngine.distanceToNextSection < 20
                val isLastSection: Boolean = nonNullEngine.nextSection == null
                // Fires once per section end: the flag stays set until continueOnNextSection or
                // clearNotified rearms it.
                if (isNearNextSectionDestination && !isLastSection && !sectionTransitionNotified) {
                    nonNullEngine.nextSection?.let { nonNullNextSection ->
                        lifecycleListeners.onNavigationReachedEndOfIntermediateSection(
                            nonNullEngine.currentSection,
                            nonNullNextSection
                        )
                        sectionTransitionNotified = true
                    }
                }
                // Inform end of intermediate itinerary is reached
                val isNearNextItineraryDestination: Boolean =
                    nonNullEngine.distanceToNextItinerary < 20
                val isLastItinerary: Boolean = nonNullEngine.nextItinerary == null
                // Fires once per intermediate itinerary end, rearmed by continueOnNextItinerary or
                // clearNotified.
                if (isNearNextItineraryDestination && !isLastItinerary && !itineraryTransitionNotified) {
                    nonNullEngine.nextItinerary?.let { nonNullNextItinerary ->
                        lifecycleListeners.onNavigationReachedEndOfIntermediateItinerary(
                            nonNullEngine.currentItinerary,
                            nonNullNextItinerary
                        )
                        itineraryTransitionNotified = true
                    }
                }
                // Inform arrival is reached
                if (nonNullEngine.distanceToArrival < 20 && isLastItinerary && !arrivalReached) {
                    lifecycleListeners.onNavigationReachedArrival(
                        nonNullEngine.currentItinerary,
                        nonNullEngine.currentSection
                    )
                    arrivalReached = true
                }
                // Inform about passed intermediate waypoints
                val waypoints = nonNullEngine.currentItinerary.waypoints
                // Skips the first and last waypoints, so only intermediate ones are checked, e.g.
                // with four waypoints indices 1 and 2; with two or fewer the range is empty.
                // Distances use the engine's snapped location, not the raw fix.
                for (index in 1 until waypoints.size - 1) {
                    val waypoint = waypoints[index]
                    if (nonNullEngine.snappedLocation.distanceTo(waypoint.toGeoPoint()) < 20
                        && !reachedWaypointIndices.contains(index)
                    ) {
                        lifecycleListeners.onNavigationReachedIntermediateWaypoint(waypoint)
                        reachedWaypointIndices.add(index)
                    }
                }
            }
        } catch (e: NavigationOffTrackException) {
            isOffTrack = true
            progressListeners.onNavigationOffTrack()
        } catch (e: NavigationNotReadyException) {
            // Navigation not ready yet: location is ignored
        }
    }

    /**
     * Ignores the call when navigation is not started, a recalculation is already running or
     * behavior is None; the result arrives through the client callback.
     */
    fun recalculate(
        location: Waypoint,
        geometry: List<GeoPoint>?,
        behavior: RecalculationBehavior = RecalculationBehavior.ReplaceCurrentItinerary
    ) {
        // Throwables raised while building or sending the request are reported and turned into a
        // failure; a throw inside the callbacks reaches this catch only if the client calls them
        // synchronously.
        try {
            if (!isStarted) {
                logHandler.log("Recalculate : Ignore (Navigation is not started)")
                return
            }
            if (isRecalculating) {
                logHandler.log("Recalculate : Ignore (already recalculating)")
                return
            }
            if (behavior == RecalculationBehavior.None) {
                logHandler.log("Recalculate : Ignore (Behavior is none)")
                return
            }
            val nonNullCurrentItinerary: Itinerary? = currentItinerary
            if (nonNullCurrentItinerary == null) {
                return
            }
            // A request needs either itinerary waypoints or a non-empty geometry.
            if (nonNullCurrentItinerary.waypoints.isEmpty() && (geometry == null || geometry.isEmpty())) {
                logHandler.log("Recalculate : invalid params (waypoints: ${nonNullCurrentItinerary.waypoints.size}, geometry: ${geometry?.size ?: 0})")
                return
            }
            // The flag is set before the asynchronous call and is cleared in the failure callback,
            // the success callback or the catch block.
            isRecalculating = true
            recalculateListeners.onNavigationStartRecalculating()
            val startSection: ItinerarySection? = currentSection
            if (startSection != null) {
                val progress: NavigationProgress? = currentProgress
                // Compute itinerary request
                var itineraryRequestBuilder = ItineraryRequest.Builder()
                    .transportModes(nonNullCurrentItinerary.transportModes)
                    .bikeAverageSpeed(nonNullCurrentItinerary.bikeAverageSpeed)
                    .bikeType(nonNullCurrentItinerary.bikeType)
                    .bikeProfile(nonNullCurrentItinerary.bikeProfile)
                    .useElectricBike(nonNullCurrentItinerary.isElectricAdapted)
                // With a geometry, the request routes from the location to that geometry and the
                // waypoints are not used.
                if (geometry != null) {
                    itineraryRequestBuilder = itineraryRequestBuilder.generateItineraryToGeometry(
                        location,
                        geometry
                    )
                } else {
                    val waypoints: MutableList<Waypoint> =
                        if (progress == null) {
                            // Without progress, the departure is replaced by the current location,
                            // e.g. [A, B, C] becomes [loc, B, C]; the list is non-empty here
                            // because the check above rejects empty waypoints when geometry is
                            // null.
                            val initialWaypoints: MutableList<Waypoint> =
                                nonNullCurrentItinerary.waypoints.toMutableList()
                            initialWaypoints.removeAt(0)
                            initialWaypoints.add(0, location)
                            initialWaypoints
                        } else {
                            // With progress, the list starts at the location and gets the
                            // itinerary waypoints (never index 0) that match section waypoints
                            // from the current section onward; a match equal to the last added
                            // entry is skipped, so a waypoint shared by two adjacent sections is
                            // added once.
                            val computedWaypoints = mutableListOf<Waypoint>()
                            computedWaypoints.add(0, location)
                            (startSection.index until nonNullCurrentItinerary.sections.size).forEach { sectionIndex ->
                                val section = nonNullCurrentItinerary.sections[sectionIndex]
                                section.waypoints.forEachIndexed { index, sectionWaypoint ->
                                    (1 until nonNullCurrentItinerary.waypoints.size).forEach { waypointIndex ->
                                        val itineraryWaypoint =
                                            nonNullCurrentItinerary.waypoints[waypointIndex]
                                        if (itineraryWaypoint.hasSameLocation(sectionWaypoint)
                                            && !itineraryWaypoint.hasSameLocation(computedWaypoints.last())
                                        ) {
                                            if (section.index == startSection.index) {
                                                // In the current section, only waypoints whose
                                                // geometry index lies beyond the current
                                                // instruction's index, and so are still ahead, are
                                                // kept.
                                                if (section.indicesOfWaypointsInGeometry[index] >
                                                    progress.currentInstruction.indexInGeometry
                                                ) {
                                                    computedWaypoints.add(itineraryWaypoint)
                                                }
                                            } else {
                                                computedWaypoints.add(itineraryWaypoint)
                                            }
                                        }
                                    }
                                }
                            }
                            computedWaypoints
                        }
                    // If nothing lies ahead, the arrival is added so the request has a start and
                    // an end.
                    if (waypoints.size == 1) {
                        waypoints.add(nonNullCurrentItinerary.arrival)
                    }
                    itineraryRequestBuilder = itineraryRequestBuilder.waypoints(waypoints)
                }
                // The results of these four calls are not kept, so they rely on the builder
                // changing itself, unlike the reassigned calls around them.
                itineraryRequestBuilder.instructions(true)
                itineraryRequestBuilder.elevations(true)
                itineraryRequestBuilder.geometry(true)
                itineraryRequestBuilder.alternatives(false)
                itineraryRequestBuilder =
                    itineraryRequestBuilder.currentTransportModeDuringNavigation(startSection.transportMode)
                val recalculateBearing: Float
                // Speed comes from the newest fix. With one fix, its reported bearing is used;
                // with two or three, the bearing goes from the oldest to the newest position, e.g.
                // [P3, P2, P1] gives P1 to P3.
                if (recentLocations.isNotEmpty()) {
                    itineraryRequestBuilder =
                        itineraryRequestBuilder.currentSpeedDuringNavigation(recentLocations.first().speed)
                    recalculateBearing =
                        if (recentLocations.size == 1) {
                            BearingUtils()
                                .sanitizeBearing(recentLocations.first().bearing)
                        } else {
                            BearingUtils()
                                .sanitizeBearing(
                                    recentLocations.last().geoPoint
                                        .bearingTo(recentLocations.first().geoPoint)
                                        .toFloat()
                                )
                        }
                    itineraryRequestBuilder =
                        itineraryRequestBuilder.currentOrientationDuringNavigation(recalculateBearing)
                } else {
                    // Without fixes no orientation is sent, and 0 appears only in the log line.
                    recalculateBearing = 0f
                }
                // When there are no fixes, latitude is logged as "-" and longitude as "0".
                logHandler.log(
                    "Recalculate : speed:" + (if (recentLocations.isNotEmpty()) {
                        recentLocations.first().speed
                    } else "-") +
                            ", bearing:" + recalculateBearing +
                            ", lat:" + (if (recentLocations.isNotEmpty()) {
                        recentLocations.first().geoPoint.latitude
                    } else "-") +
                            ", lon:" + (if (recentLocations.isNotEmpty()) {
                        recentLocations.first().geoPoint.longitude
                    } else "0")
                )
                val itineraryRequest = itineraryRequestBuilder
                    .build()
                itineraryClient.loadItineraries(
                    itineraryRequest,
                    object : ItineraryListCallback {
                        override fun failure(e: Throwable) {
                            isRecalculating = false
                            recalculateListeners.onNavigationRecalculationFail()
                        }

                        override fun success(itineraries: List<Itinerary>) {
                            // An empty result is reported as a failure; otherwise only the first
                            // itinerary is used.
                            if (itineraries.isNotEmpty()) {
                                val firstItinerary = itineraries[0]
                                // The returned itinerary is marked ReplaceCurrentItinerary, while
                                // the engine receives the caller's behavior.
                                firstItinerary.recalculationBehavior =
                                    RecalculationBehavior.ReplaceCurrentItinerary
                                val wasPaused = paused
                                // Navigation is paused during the swap so updateLocation drops any
                                // fix that arrives meanwhile; the earlier pause state is restored
                                // afterwards.
                                paused = true
                                engine?.continueNavigationUsingRecalculatedItinerary(
                                    firstItinerary,
                                    behavior
                                )
                                // Waypoint indices are rearmed because they refer to the new
                                // itinerary; the section, itinerary and arrival flags keep their
                                // values.
                                reachedWaypointIndices = hashSetOf()
                                paused = wasPaused
                                recalculateListeners.onNavigationRecalculationSuccess(firstItinerary)
                            } else {
                                recalculateListeners.onNavigationRecalculationFail()
                            }
                            isRecalculating = false
                        }
                    })
            }
        } catch (t: Throwable) {
            exceptionListener.handle(t)
            isRecalculating = false
            recalculateListeners.onNavigationRecalculationFail()
        }
    }

    /**
     * Ignored while started, so stopNavigation must come first; the flags and guards are reset
     * before the engine is published and listeners receive its starting itinerary and section.
     */
    fun startNavigation(itineraries: List<Itinerary>, firstItinerary: Itinerary) {
        if (isStarted) {
            return
        }
        val navigationEngine = NavigationEngine(
            itineraries, firstItinerary, exceptionListener, logHandler
        )
        isRecalculating = false
        isStarted = true
        paused = false
        clearNotified()
        engine = navigationEngine
        lifecycleListeners.onNavigationStarted(
            navigationEngine.currentItinerary,
            navigationEngine.currentSection
        )
    }

}
