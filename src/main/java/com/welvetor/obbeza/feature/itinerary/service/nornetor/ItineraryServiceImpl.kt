/*
 * Plans bike and walking routes through the Nornetor SDK and runs turn-by-turn navigation on one
 * of them, turning SDK callbacks into ItineraryEvent values on observeItinerary. getItinerary must
 * succeed before startNavigation, because navigation can only use an SDK itinerary kept from the
 * last successful search. The SDK is created on first use and shared by every method and listener.
 * startNavigation registers three listeners and stopNavigation removes them; a flag keeps those
 * calls paired. Location updates are kept so that an off-track callback can ask for a
 * recalculation from the user's last known point.
 */
package com.welvetor.obbeza.feature.itinerary.service.nornetor

import android.content.Context
import android.content.res.Resources

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent
import com.welvetor.obbeza.common.model.itinerary.RealtimeProgress
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.MUnit
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.feature.itinerary.BuildConfig
import com.welvetor.obbeza.feature.itinerary.model.toDisplayedInstruction
import com.welvetor.obbeza.feature.itinerary.security.decryptionKey
import com.welvetor.obbeza.feature.itinerary.service.ItineraryService

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.engine.GeoLocation
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.Waypoint
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryBikeType
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.itinerary.ItineraryType
import fr.nornetor.core.itinerary.TransportMode
import fr.nornetor.core.itinerary.clients.ClientOptions
import fr.nornetor.core.itinerary.clients.ItineraryListCallback
import fr.nornetor.core.navigation.NavigationLifecycleListener
import fr.nornetor.core.navigation.NavigationProgress
import fr.nornetor.core.navigation.NavigationProgressListener
import fr.nornetor.core.navigation.NavigationRecalculateListener
import fr.nornetor.core.navigation.addLifecycleListener
import fr.nornetor.core.navigation.addProgressListener
import fr.nornetor.core.navigation.addRecalculateListener
import fr.nornetor.core.navigation.removeLifecycleListener
import fr.nornetor.core.navigation.removeProgressListener
import fr.nornetor.core.navigation.removeRecalculateListener

import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.toJavaInstant

import com.welvetor.obbeza.common.model.itinerary.Itinerary as ItineraryModel

/**
 * Wraps the Nornetor SDK behind ItineraryService. Route results and navigation callbacks are turned
 * into app models, and navigation state is pushed to observers through observeItinerary.
 */
class ItineraryServiceImpl @Inject constructor(
    private val context: Context,
    private val resources: Resources,
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val logger: Logger,
) : ItineraryService {

    /**
     * Passed with each successful SDK result to parseItineraries; these are the route kinds the
     * search maps into the returned map.
     */
    private val itineraryTypes = listOf(
        ItineraryType.RECOMMENDED,
        ItineraryType.FASTER,
        ItineraryType.SAFER,
    )
    /**
     * Null until getOrCreateSdk first runs. The listeners read it with ?. instead of creating it,
     * so their follow-up SDK calls are skipped while it is null.
     */
    private var sdk: NornetorSdk? = null
    /**
     * Raw SDK routes from the last successful search, kept so startNavigation can hand the SDK its
     * own object. A failed search leaves the previous list in place.
     */
    private var itineraries: List<Itinerary> = emptyList()
    /**
     * True from a successful startNavigation until stopNavigation. Arrival or a failed
     * recalculation does not reset it, so a new start is ignored until stop is called.
     */
    private var navigationStarted = false
    /**
     * Written by updateLocation and read only by onNavigationOffTrack as the origin for a
     * recalculation.
     */
    private var lastLocation: LatLng? = null

    /**
     * Starts at Nothing. As a StateFlow it keeps only the latest event, so collectors may miss
     * fast intermediate events and only see the most recent one.
     */
    override val observeItinerary = MutableStateFlow<ItineraryEvent>(ItineraryEvent.Nothing)

    private fun getOrCreateSdk(): NornetorSdk {
        // Reuses the cached instance, otherwise builds one with an apiKey decrypted from build
        // config and stores it through also.
        return sdk ?: NornetorSdk(
            apiKey = ValueDecrypter().decrypt(
                encryptedData = BuildConfig.ENCRYPTED_NORNETOR_API_KEY,
                secretKeyBytes = decryptionKey,
                iv = BuildConfig.ENCRYPTION_IV,
            ),
            clientOptions = ClientOptions(showRideItinerary = true, roadCyclingQuality = true),
        ).also { sdk = it }
    }

    override suspend fun getItinerary(
        start: LatLng,
        end: LatLng,
    ): Map<ItineraryModel.Type, ItineraryModel> {
        // The request has one start and one end waypoint, asks for alternatives, instructions and
        // elevations, and allows bike and pedestrian modes with a shared bike type.
        val sdk = getOrCreateSdk()
        val request = ItineraryRequest.Builder()
            .waypoints(
                listOf(
                    Waypoint("start", GeoPoint(start.latitude, start.longitude)),
                    Waypoint("end", GeoPoint(end.latitude, end.longitude)),
                ),
            )
            .alternatives(true)
            .instructions(true)
            .elevations(true)
            .transportModes(listOf(TransportMode.BIKE, TransportMode.PEDESTRIAN))
            .bikeType(ItineraryBikeType.SHARED)
            .build()
        // Bridges the SDK callback into this suspend function; the coroutine resumes from
        // whichever of success or failure the SDK calls.
        return suspendCoroutine { continuation ->
            sdk.itineraryClient.loadItineraries(
                request,
                object : ItineraryListCallback {
                    override fun success(itineraries: List<Itinerary>) {
                        // The result is parsed before the raw list is stored, and both come from
                        // the same callback argument.
                        val result = parseItineraries(itineraries, itineraryTypes)
                        this@ItineraryServiceImpl.itineraries = itineraries
                        continuation.resume(result)
                    }

                    override fun failure(throwable: Throwable) {
                        logger.e("Nornetor: failure! $throwable")
                        // Errors are logged and turned into an empty map, not thrown, so callers
                        // must treat an empty result as a failed search.
                        continuation.resume(emptyMap())
                    }
                },
            )
        }
    }

    /**
     * Creates the SDK if needed and does not check navigationStarted; the same holds for
     * resumeNavigation.
     */
    override fun pauseNavigation() {
        getOrCreateSdk().navigationManager.pauseNavigation()
    }

    override fun resumeNavigation() {
        getOrCreateSdk().navigationManager.resumeNavigation()
    }

    override fun startNavigation(itineraryType: ItineraryModel.Type) {
        if (navigationStarted) {
            logger.d("Navigation already started, start dismissed.")
            return
        }
        // Picks the first stored route whose SDK type maps to the requested type. Returning here
        // leaves navigationStarted false, so the caller may try again.
        val itinerary = itineraries.find { it.type.toModel() == itineraryType } ?: run {
            logger.e("Itinerary not found.")
            return
        }
        val sdk = getOrCreateSdk()
        // Set before listeners are added, so a second call during startup is also rejected.
        navigationStarted = true

        // Listeners are attached before startNavigation so the SDK's first callbacks reach them.
        sdk.navigationManager
            .apply {
                addProgressListener(context, navigationProgressListener)
                addLifecycleListener(context, navigationLifecycleListener)
                addRecalculateListener(context, navigationRecalculateListener)
            }
            .startNavigation(itinerary)
    }

    override fun stopNavigation() {
        if (!navigationStarted) {
            logger.d("Navigation not started, stop dismissed.")
            return
        }
        // Cleared first, then the same three listener objects added in startNavigation are removed
        // before the SDK stops.
        navigationStarted = false
        getOrCreateSdk().navigationManager
            .apply {
                removeProgressListener(navigationProgressListener)
                removeLifecycleListener(navigationLifecycleListener)
                removeRecalculateListener(navigationRecalculateListener)
            }
            .stopNavigation()
    }

    override fun updateLocation(location: LatLng) {
        // Stored before forwarding. The SDK gets the point whether or not navigation is running.
        lastLocation = location
        getOrCreateSdk().navigationManager
            .updateLocation(GeoLocation(GeoPoint(location.latitude, location.longitude)))
    }

    private val navigationProgressListener = object : NavigationProgressListener {
        override fun onNavigationProgressChanged(navigationProgress: NavigationProgress) {
            val currentInstruction = navigationProgress.currentInstruction
            logger.d("onNavigationProgressChanged")
            logger.d(
                "   ${currentInstruction.index}: ${currentInstruction.type}" +
                    ", distance to arrival: ${navigationProgress.distanceToArrival}" +
                    " estimatedDateOfArrival: ${navigationProgress.estimatedDateOfArrival}" +
                    " timeToArrival: ${navigationProgress.timeToArrival}",
            )

            // Used only for the image, distance and text of the current instruction;
            // browsedInstructionId is given a default Id.
            val instruction = currentInstruction.toModel().toDisplayedInstruction(
                browsedInstructionId = Instruction.Id(),
                resources = resources,
                locale = locale,
            )

            // Each progress callback replaces the flow value with one event that carries both the
            // raw progress and display strings.
            observeItinerary.value = ItineraryEvent.OnNewInstruction(
                realtimeProgress = RealtimeProgress(
                    currentInstructionId = Instruction.Id(
                        sectionIndex = currentInstruction.section.index,
                        indexInSection = currentInstruction.index,
                    ),
                    nextInstructionId = navigationProgress.nextInstruction?.let {
                        // Null when the SDK reports no next instruction, such as on the last one.
                        Instruction.Id(it.section.index, it.index)
                    },
                    distanceToNextInstruction = Measurement(
                        number = navigationProgress.distanceToNextInstruction,
                        unit = MUnit.METER,
                    ),
                    speed = Measurement(navigationProgress.speed, MUnit.METER),
                    isLastItineraryInstruction = navigationProgress.isLastItineraryInstruction,
                ),
                estimatedArrival = LocalDateTime.ofInstant(
                    navigationProgress.estimatedDateOfArrival.toJavaInstant(),
                    zoneId,
                ),
                remainingTime = navigationProgress.timeToArrival.toDuration(DurationUnit.SECONDS),
                remainingDistance = Measurement(
                    number = navigationProgress.distanceToArrival,
                    unit = MUnit.METER,
                ),
                instructionImageId = instruction.imageIdDark,
                instructionDistance = instruction.distance,
                instructionText = instruction.text,
                distanceToNextInstruction = NumberFormat.getIntegerInstance(locale)
                    .format(navigationProgress.distanceToNextInstruction),
            )
        }

        override fun onNavigationOffTrack() {
            logger.d("onNavigationOffTrack")
            // With no location yet, only the error is logged and nothing is emitted or
            // recalculated.
            lastLocation ?: logger.e("Unable to get the last location!")
            lastLocation?.let {
                // Recalculating is emitted before the request; its outcome arrives later through
                // navigationRecalculateListener.
                observeItinerary.value = ItineraryEvent.Recalculating
                sdk?.navigationManager
                    ?.recalculate(Waypoint(latitude = it.latitude, longitude = it.longitude))
            }
        }
    }

    private val navigationLifecycleListener = object : NavigationLifecycleListener {
        override fun onNavigationStopped() {
            logger.d("onNavigationStopped")
        }

        override fun onNavigationPaused() {
            logger.d("onNavigationPaused")
        }

        override fun onNavigationResumed() {
            logger.d("onNavigationResumed")
        }

        override fun onNavigationStarted(itinerary: Itinerary, section: ItinerarySection) {
            logger.d("onNavigationStarted")
        }

        override fun onNavigationReachedIntermediateWaypoint(waypoint: Waypoint) {
            logger.d("onNavigationReachedIntermediateWaypoint")
        }

        override fun onNavigationReachedEndOfIntermediateItinerary(
            currentItinerary: Itinerary,
            nextItinerary: Itinerary,
        ) {
            logger.d("onNavigationReachedEndOfIntermediateItinerary")

            // The event is emitted first, then the SDK is told to move on to the next itinerary.
            observeItinerary.value = ItineraryEvent.ReachedEndOfIntermediateItinerary

            sdk?.navigationManager
                ?.continueOnNextItinerary()
        }

        override fun onNavigationReachedEndOfIntermediateSection(
            currentSection: ItinerarySection,
            nextSection: ItinerarySection,
        ) {
            logger.d("onNavigationReachedEndOfIntermediateSection")
            // Carries both section indices so observers can tell which section ended and which one
            // starts next.
            observeItinerary.value = ItineraryEvent.ReachedEndOfIntermediateSection(
                currentSectionIndex = currentSection.index,
                nextSectionIndex = nextSection.index,
            )
            sdk?.navigationManager
                ?.continueOnNextSection()
        }

        override fun onNavigationContinueOnNextSection(section: ItinerarySection) {
            logger.d("onNavigationContinueOnNextSection")
        }

        override fun onNavigationContinueOnNextItinerary(itinerary: Itinerary) {
            logger.d("onNavigationContinueOnNextItinerary")
        }

        override fun onNavigationReachedArrival(
            currentItinerary: Itinerary,
            currentSection: ItinerarySection,
        ) {
            logger.d("onNavigationReachedArrival")
            // Only emits the event; the listeners stay registered until stopNavigation is called.
            observeItinerary.value = ItineraryEvent.Finished(successful = true)
        }
    }

    private val navigationRecalculateListener = object : NavigationRecalculateListener {
        override fun onNavigationStartRecalculating() {
            logger.d("onNavigationStartRecalculating")
        }

        override fun onNavigationRecalculationFail() {
            logger.d("onNavigationRecalculationFail")
            // A failed recalculation ends navigation from the observers' view with successful =
            // false, while navigationStarted stays true.
            observeItinerary.value = ItineraryEvent.Finished(successful = false)
        }

        override fun onNavigationRecalculationSuccess(itinerary: Itinerary) {
            logger.d("onNavigationRecalculationSuccess")
            // The new route is mapped and emitted, but the stored itineraries list is not
            // replaced.
            observeItinerary.value = ItineraryEvent.Recalculated(itinerary.toModel())
        }
    }
}
