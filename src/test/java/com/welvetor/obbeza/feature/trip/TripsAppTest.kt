/*
 * Drives MainActivity like a user, through AppFlow's login and drawer, against the backend the
 * init block starts. It checks the trips list, a trip's detail and the bike rating from both
 * Home's modal and the detail. Tests add rides with BackendServer.addTrip. Adding one before
 * logging in makes Home's modal ask for a rate, and adding it after means only the trip detail
 * offers one. Rates are checked through the DataStore keys key_bike_rate and key_last_rate_id,
 * read with AppFlow.storage. settleUntil polls for screens that load asynchronously. The default
 * TimeZone and the obbeza.backendUrl property are shared by the whole JVM, so @After restores
 * them.
 */
package com.welvetor.obbeza.feature.trip

import android.graphics.Color
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.trip.usecase.key_bike_rate
import com.welvetor.obbeza.feature.trip.usecase.key_last_rate_id
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import java.util.TimeZone

/** My trips and the rating of a bike, from Home's modal and from a trip's detail, used from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TripsAppTest {
    /**
     * JUnit builds a new instance for each test, so this runs once per test. It runs before the
     * rule field below is initialised, because Kotlin runs initialisers and init blocks in source
     * order. That means each test's activity starts against a started backend that has just had
     * reset() called.
     */
    init {
        Backend.start()
        BackendServer.reset()
    }

    /**
     * Launches MainActivity before each test body, after the init block has run.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * AppFlow's storage initialiser reads rule.activity and deletes kept rates. Building it
     * eagerly at construction would touch the activity before the rule has launched it, so lazy
     * delays that until a test first uses app.
     */
    private val app by lazy { AppFlow(rule) }

    /**
     * Captured at construction, before any test calls TimeZone.setDefault, so that forgetBackend
     * can put the JVM-wide default back. Without this, Paris time would leak into later tests.
     */
    private val deviceZone = TimeZone.getDefault()

    @After
    fun forgetBackend() {
        // System properties live for the whole process, so a value left here would reach every
        // later test in the same JVM.
        System.clearProperty("obbeza.backendUrl")
        TimeZone.setDefault(deviceZone)
    }

    /**
     * Matches clickable nodes with an empty content description and no Text, which excludes the
     * text buttons. Tests pick a star by index. In a trip's detail, index 0 stores rate 1 and
     * index 2 stores rate 3. In Home's modal other matches come first, so tests count from the
     * end: the last match stores 3 and the third from last stores 1.
     */
    private val stars = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    /**
     * Returns a Boolean instead of asserting, so it can be polled by settleUntil without throwing
     * while the screen is still loading.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun openTrips() {
        app.openFromTheDrawer(R.string.trip_title)
        // The list arrives from the backend asynchronously, so the test waits for a row of the
        // demo's trips before using it.
        rule.settleUntil { shown("Meriadeck – 12:02") }
    }

    @Test
    fun myTripsFromTheDrawerListTheBackendsTripsAndOneOpensWithItsMapSnapshot() {
        app.logInAsDemoUser()
        // the demo's trips ended months ago: Home asks to rate none of them
        rule.onNodeWithText(app.text(R.string.rate_my_last_bike_title)).assertDoesNotExist()
        openTrips()

        rule.onNodeWithText("Place de la Bourse – 17:45", substring = true).performClick()
        rule.settle()

        // The same bike number must appear twice: once in the titled format and once after the
        // common number label.
        rule.onNodeWithText(app.text(R.string.bike_number_android, "100351")).assertExists()
        rule.onNodeWithText(app.text(R.string.common_number) + "100351").assertExists()
        rule.onNodeWithText(app.text(R.string.elec)).assertExists()
        rule.onNodeWithText("Meriadeck – 18:07", substring = true).assertExists()
        // the map stand-in's snapshot (its land colour) fills the top of the detail
        val screen = rule.onRoot().captureToImage().asAndroidBitmap()
        val land = Color.rgb(0xE8, 0xEC, 0xE4)
        // Scans pixel column 20 over the top third of the screen for any exact match. Real pixels
        // exist only because the class runs with GraphicsMode NATIVE.
        assertTrue((0 until screen.height / 3).any { y -> screen.getPixel(20, y) == land })
    }

    @Test
    fun myTripsShowTheBackendsUtcTimesInTheDevicesTimeZone() {
        // Set before logging in, so the app formats every time it shows in this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        app.logInAsDemoUser()
        app.openFromTheDrawer(R.string.trip_title)
        // Waits on the station prefix alone because the hour is the thing under test.
        rule.settleUntil { shown("Meriadeck – ") }

        // the backend's 2025-05-20T12:02:00Z is 14:02 in Paris (summer time)
        rule.onNodeWithText("Meriadeck – 14:02", substring = true).assertExists()
    }

    @Test
    fun homeAsksToRateTheBikeOfARideEndedJustNowAndTheRateIsSent() {
        // Added before logging in, so the check Home makes at login finds this ride.
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600)
        app.logInAsDemoUser()
        rule.settleUntil { shown(app.text(R.string.rate_my_last_bike_title)) }

        rule.onNodeWithText(app.text(R.string.rate_my_bike)).assertIsNotEnabled() // no star chosen yet
        // Counted once, while the modal is up. The indexes below are taken from the end of this
        // count.
        val count = rule.onAllNodes(stars).fetchSemanticsNodes().size
        rule.onAllNodes(stars)[count - 1].performClick()
        rule.onNodeWithText(app.text(R.string.rate_my_bike)).assertIsEnabled().performClick()
        rule.settleUntil { shown(app.text(R.string.thanksContribution)) }
        rule.onAllNodes(stars)[count - 3].performClick() // a sent rate stays
        rule.onNodeWithText(app.text(R.string.finish)).performClick()
        rule.settle()

        rule.onNodeWithText(app.text(R.string.thanksContribution)).assertDoesNotExist()
        // the ride's rate kept on the device after the backend took it
        val kept = runBlocking { app.storage.getString(key_bike_rate) }
        // The kept value must be a JSON object with exactly one entry, a "USG-" id followed by
        // digits, mapped to 3. So the later click on another star did not replace the sent rate.
        // `kept!!` fails if nothing was stored, and kept is also passed as the assertion message.
        assertTrue(kept, Regex("""\{"USG-\d+":3}""").matches(kept!!))
    }

    @Test
    fun aLowRateInHomesModalOpensTheDamagedBikeReportOfThatBikeAndTheClosedModalIsNotShownAgain() {
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600)
        app.logInAsDemoUser()
        rule.settleUntil { shown(app.text(R.string.rate_my_last_bike_title)) }
        val count = rule.onAllNodes(stars).fetchSemanticsNodes().size
        rule.onAllNodes(stars)[count - 3].performClick()
        rule.onNodeWithText(app.text(R.string.rate_my_bike)).performClick()
        // A rate of 1 leads to the damaged-bike question instead of the thanks screen.
        rule.settleUntil { shown(app.text(R.string.bike_element_problem_question)) }
        rule.onNodeWithText(app.text(R.string.bike_number_android, "100201")).assertExists()

        val ride = runBlocking { app.storage.getString(key_last_rate_id) }!!
        // key_last_rate_id holds the rated ride's id. The stored map must pair that id with 1.
        assertTrue(ride, runBlocking { app.storage.getString(key_bike_rate) }!!.contains("\"$ride\":1"))
        // the app opened again: Home doesn't ask for that ride any more
        rule.activity.finish()
        // `use` closes the new scenario when the block ends. The rule's own activity was finished
        // just above, so only this one is on screen.
        ActivityScenario.launch(MainActivity::class.java).use { again ->
            again.onActivity {
                // Calls onAvailable on every network callback the new activity registered, so it
                // behaves as if a network is present.
                val callbacks = shadowOf(it.getSystemService(ConnectivityManager::class.java)).networkCallbacks
                callbacks.forEach { callback -> callback.onAvailable(ShadowNetwork.newInstance(1)) }
            }
            rule.settleUntil { shown(app.text(R.string.where_are_you_going)) }
            rule.settle()
            rule.onNodeWithText(app.text(R.string.rate_my_last_bike_title)).assertDoesNotExist()
        }
    }

    @Test
    fun theBikeOfARecentTripIsRatedFromItsDetailAndTheRateIsKept() {
        app.logInAsDemoUser()
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600) // after Home's check
        openTrips()
        rule.onNodeWithText("Quinconces", substring = true).performClick()
        rule.settle()

        // Brings the review section into view before the stars are indexed.
        rule.onNodeWithText(app.text(R.string.bike_rate_review_title)).performScrollTo()
        // The third star of the detail stores rate 3, as the regex below requires.
        rule.onAllNodes(stars)[2].performScrollTo().performClick()
        rule.onNodeWithText(app.text(R.string.rate_my_bike)).performScrollTo().performClick()
        rule.settleUntil { shown(app.text(R.string.thanksContribution)) }

        val kept = runBlocking { app.storage.getString(key_bike_rate) }
        assertTrue(kept, Regex("""\{"USG-\d+":3}""").matches(kept!!))
    }

    @Test
    fun aLowRateFromTheTripDetailOpensTheDamagedBikeReportOfThatBikeOutOfTheTrips() {
        app.logInAsDemoUser()
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600) // after Home's check
        openTrips()
        rule.onNodeWithText("Quinconces", substring = true).performClick()
        rule.settle()
        // The first star stores rate 1, which opens the damaged-bike report.
        rule.onAllNodes(stars)[0].performScrollTo().performClick()
        rule.onNodeWithText(app.text(R.string.rate_my_bike)).performScrollTo().performClick()
        rule.settleUntil { shown(app.text(R.string.bike_element_problem_question)) }

        rule.onNodeWithText(app.text(R.string.bike_number_android, "100201")).assertExists()
        // Back from the report lands on Home, not on the trips list.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.onNodeWithText(app.text(R.string.where_are_you_going)).assertExists()
    }

    @Test
    fun loadMoreFetchesTheNextPageBelowTheFirstTwenty() {
        app.logInAsDemoUser()
        // Twenty rides are added on top of the backend's own trips, which overflows a first page
        // of twenty so that Load more appears.
        repeat(20) { BackendServer.addTrip("demo@bikeshare.example", "1002", "1004", "100201", 600 + it) }
        app.openFromTheDrawer(R.string.trip_title)
        rule.settleUntil { shown("Hotel de Ville") }
        // onNode needs exactly one scrollable node on the screen, and fails on none or several.
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText(app.text(R.string.load_more)))
        rule.onNodeWithText(app.text(R.string.load_more)).performClick()
        rule.settle()

        // the 23rd trip, the oldest, comes with the second page
        list.performScrollToNode(hasText("Gare Centrale – 08:10", substring = true))
    }
}
