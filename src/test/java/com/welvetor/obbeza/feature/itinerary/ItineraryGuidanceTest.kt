package com.welvetor.obbeza.feature.itinerary

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.feature.trip.settleUntil
import com.welvetor.obbeza.session.PHONE
import com.welvetor.obbeza.session.onlineApp
import com.welvetor.obbeza.session.storeDemoSession
import com.welvetor.obbeza.settle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * An itinerary from Home's map to a station (Place de la Bourse, 1003, on the backend stand-in),
 * computed by the routing SDK (fr/nornetor) against the stand-in's routing service, then followed:
 * the guidance banner with the instruction, and the instructions spoken through TextToSpeech. The
 * rider starts near Gare Centrale (1001), the stand-in's nearest station with a bike: a 310 m walk
 * to it, then a ride to Place de la Bourse.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ItineraryGuidanceTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val online = onlineApp(rule) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        storeDemoSession()
    }

    /** A fix of the device's GPS, once the app's interval (5 s) has passed since the last one. */
    private fun moveTo(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        rule.settle()
    }

    /** Fixes along the straight line to the second point, less than the 200 m ahead the SDK attaches a fix at. */
    private fun rideTo(fromLatitude: Double, fromLongitude: Double, latitude: Double, longitude: Double) {
        val steps = 8
        (1..steps).forEach { moveTo(fromLatitude + (latitude - fromLatitude) * it / steps, fromLongitude + (longitude - fromLongitude) * it / steps) }
    }

    private fun spoken(): List<String> =
        ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }.orEmpty()

    private fun exists(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The texts on screen in the top sheet, where the guidance banner stands while navigating. */
    private fun banner(): List<String> {
        val height = rule.onRoot().fetchSemanticsNode().size.height
        return rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .filter { !it.boundsInRoot.isEmpty && it.boundsInRoot.bottom < height / 5 }
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
    }

    /** From near Gare Centrale, Place de la Bourse's sheet, its itinerary button, then Start with the speech engine ready. */
    private fun startGuidanceToPlaceDeLaBourse() {
        rule.settle()
        moveTo(48.8445, 2.3505)
        rule.onNodeWithTag("stationSymbolLayer:1003").performClick()
        rule.settle()
        rule.onNode(
            hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
                hasAnySibling(hasText("Place de la Bourse"))
        ).performClick()
        rule.settleUntil { exists("Start") }
        // The recommended route the stand-in computes from the device's position: 11 min, 2.3 km.
        rule.onNodeWithText("My position").assertExists()
        rule.onNodeWithText("11 min").assertExists()
        rule.onNodeWithText("(2.3 km)").assertExists()

        rule.onNodeWithText("Start").performClick()
        rule.settle()
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        rule.settle()
    }

    @Test
    fun aStationsItineraryIsComputedAndItsGuidanceShownAndSpoken() {
        startGuidanceToPlaceDeLaBourse()
        assertEquals(listOf("Navigation start itinerary 11 minutes 2.3 kilometers"), spoken())

        // The first fix on the route: the walk to Gare Centrale, 310 m long.
        moveTo(48.8446, 2.3506)
        assertEquals(listOf("310 m", "Navigation you reached the station"), banner())
        assertEquals("Navigation in 307 meters, Navigation you reached the station", spoken().last())
    }

    @Test
    fun progressAlongTheRouteAdvancesTheGuidanceUntilTheArrival() {
        startGuidanceToPlaceDeLaBourse()
        moveTo(48.8446, 2.3506)

        // At Gare Centrale the walk ends: the station is announced and the ride's instruction follows.
        moveTo(48.8426, 2.3536)
        assertEquals("Navigation you reached the station", spoken().last())
        moveTo(48.84343, 2.35308)
        assertEquals(listOf("996 m", "Navigation go straight"), banner())
        assertEquals("Navigation in 897 meters, Navigation go straight", spoken().last())

        // Past the bend, at Place de la Bourse: the arrival is congratulated, and OK leads back to the map.
        rideTo(48.84343, 2.35308, 48.85089, 2.34844)
        rideTo(48.85089, 2.34844, 48.8577, 2.3396)
        rule.onNodeWithText("Navigation reached destination").assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.settle()
        rule.onNodeWithText("Where are you going").assertExists()
    }
}
