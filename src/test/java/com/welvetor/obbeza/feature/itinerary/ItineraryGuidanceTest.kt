package com.welvetor.obbeza.feature.itinerary

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.ItineraryEvent
import com.welvetor.obbeza.common.model.itinerary.RealtimeProgress
import com.welvetor.obbeza.common.model.itinerary.Section
import com.welvetor.obbeza.core.common.util.MUnit
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.feature.Services
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechServiceImpl
import com.welvetor.obbeza.feature.itinerary.service.nornetor.ItineraryServiceImpl
import com.welvetor.obbeza.feature.speech.service.SpeechServiceImpl
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * Itineraries from the routing SDK (fr/nornetor) against the routing part of the backend stand-in,
 * turn-by-turn progress from position fixes, and the guidance spoken through Android's
 * TextToSpeech. Home, which shows the routes, forwards its GPS fixes to updateLocation and each
 * event to the speech service, waits in src/pending: these run the services as Home's view model
 * calls them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItineraryGuidanceTest {

    private val context = Services.context
    private val locale = Locale.ENGLISH
    private val itineraries = ItineraryServiceImpl(context, context.resources, locale, ZoneId.of("Europe/Paris"), Services.logger)
    private val speech = NavigationSpeechServiceImpl(SpeechServiceImpl(context, Services.logger), context.resources, locale, Services.logger)

    // From near the Gare Centrale station to near the Meriadeck station of the stand-in's city
    private val start = LatLng(48.8445, 2.3505)
    private val end = LatLng(48.8560, 2.3205)

    /** The other suites' clients must not be sent to the backend stand-in. */
    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    private fun spoken(): List<String> =
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }.orEmpty()

    /** Starts the voice as Home does; the device's speech engine answers [status]. */
    private fun startVoice(itinerary: Itinerary, status: Int = TextToSpeech.SUCCESS) {
        CoroutineScope(Dispatchers.Unconfined).launch { speech.startNavigation(itinerary) }
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(status)
    }

    private fun moveTo(position: LatLng): ItineraryEvent {
        itineraries.updateLocation(position)
        shadowOf(Looper.getMainLooper()).idle()
        return itineraries.observeItinerary.value
    }

    private fun fastest(): Itinerary {
        Backend.start()
        return runBlocking { itineraries.getItinerary(start, end) }.getValue(Itinerary.Type.FASTER)
    }

    @Test
    fun anItineraryIsFoundAndItsGuidanceIsSpokenAsTheRiderMoves() {
        Backend.start()
        val found = runBlocking { itineraries.getItinerary(start, end) }
        assertEquals(setOf(Itinerary.Type.RECOMMENDED, Itinerary.Type.FASTER, Itinerary.Type.SAFER), found.keys)
        val itinerary = found.getValue(Itinerary.Type.FASTER)
        assertEquals(listOf(Section.TransportMode.PEDESTRIAN, Section.TransportMode.BIKE, Section.TransportMode.PEDESTRIAN), itinerary.sections.map { it.mode })

        startVoice(itinerary)
        assertEquals(listOf("Navigation start itinerary 17 minutes 3.2 kilometers"), spoken())

        itineraries.startNavigation(Itinerary.Type.FASTER)
        val instruction = moveTo(start) as ItineraryEvent.OnNewInstruction
        assertEquals("Navigation you reached the station" to "310 m", instruction.instructionText to instruction.instructionDistance)
        speech.onNewInstruction(itinerary, instruction.realtimeProgress)
        assertEquals("Navigation in 310 meters, Navigation you reached the station", spoken().last())

        // At the first station the walk ends and the ride begins
        val ride = itinerary.sections[1].points
        assertEquals(ItineraryEvent.ReachedEndOfIntermediateSection(0, 1), moveTo(ride.first()))
        speech.onReachedEndOfIntermediateSection(itinerary, 0, 1)
        assertEquals("Navigation you reached the station", spoken().last())

        ride.drop(1).forEach(::moveTo)
        assertEquals(ItineraryEvent.Finished(successful = true), moveTo(end))
    }

    @Test
    fun anInstructionIsReadOnceAndNothingIsReadWhileMuted() {
        val itinerary = fastest()
        startVoice(itinerary)
        val atStart = RealtimeProgress(Instruction.Id(0, 1), Instruction.Id(1, 0), Measurement(310.0, MUnit.METER), Measurement(0.0, MUnit.METER), false)

        speech.onNewInstruction(itinerary, atStart)
        speech.onNewInstruction(itinerary, atStart)
        assertEquals(2, spoken().size)

        speech.setMuted(true)
        speech.onNewInstruction(itinerary, atStart.copy(currentInstructionId = Instruction.Id(1, 1), nextInstructionId = Instruction.Id(1, 2)))
        assertEquals(2, spoken().size)
    }

    @Test
    fun withoutTheRoutingServiceOrTheSpeechEngineNothingIsFoundOrSpoken() {
        val itinerary = fastest()
        System.setProperty("obbeza.backendUrl", "http://127.0.0.1:9")
        try {
            assertTrue(runBlocking { itineraries.getItinerary(start, end) }.isEmpty())
        } finally {
            Backend.start().let { System.setProperty("obbeza.backendUrl", it) }
        }

        startVoice(itinerary, TextToSpeech.ERROR)
        speech.onReachedEndOfIntermediateItinerary()
        assertEquals(emptyList<String>(), spoken())
    }
}
