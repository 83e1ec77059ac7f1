package com.welvetor.obbeza.feature.trip

import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.trip.usecase.key_bike_rate
import com.welvetor.obbeza.settle
import com.welvetor.obbeza.settleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** My trips and the rating of the last bike, used from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TripsAppTest {
    init {
        Backend.start()
        BackendServer.reset()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app by lazy { AppFlow(rule) }

    @After
    fun forgetBackend() {
        System.clearProperty("obbeza.backendUrl")
    }

    @Test
    fun myTripsFromTheDrawerListTheBackendsTripsAndOneOpensWithItsMapSnapshot() {
        app.logInAsDemoUser()
        app.openFromTheDrawer(R.string.trip_title)
        rule.settleUntil { rule.onAllNodes(hasText("Meriadeck – 12:02", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Place de la Bourse – 17:45", substring = true).performClick()
        rule.settle()

        rule.onNodeWithText(app.text(R.string.bike_number_android, "100351")).assertExists()
        rule.onNodeWithText(app.text(R.string.common_number) + "100351").assertExists()
        rule.onNodeWithText(app.text(R.string.elec)).assertExists()
        rule.onNodeWithText("Meriadeck – 18:07", substring = true).assertExists()
        // the map stand-in's snapshot (its land colour) fills the top of the detail
        val screen = rule.onRoot().captureToImage().asAndroidBitmap()
        val land = Color.rgb(0xE8, 0xEC, 0xE4)
        assertTrue((0 until screen.height / 3).any { y -> screen.getPixel(20, y) == land })
    }

    @Test
    fun homeAsksToRateTheBikeOfARideEndedJustNowAndTheRateIsSent() {
        BackendServer.addTrip("demo@bikeshare.example", "1003", "1004", "100201", 600)
        app.logInAsDemoUser()
        rule.settleUntil { rule.onAllNodes(hasText(app.text(R.string.rate_my_last_bike_title))).fetchSemanticsNodes().isNotEmpty() }

        val stars = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        rule.onAllNodes(stars).fetchSemanticsNodes().size.let { assertTrue("$it clickable images", it >= 3) }
        rule.onAllNodes(stars)[rule.onAllNodes(stars).fetchSemanticsNodes().size - 1].performClick()
        rule.onNodeWithText(app.text(R.string.rate_my_bike)).performClick()
        rule.settleUntil { rule.onAllNodes(hasText(app.text(R.string.thanksContribution))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(app.text(R.string.finish)).performClick()
        rule.settle()

        rule.onNodeWithText(app.text(R.string.thanksContribution)).assertDoesNotExist()
        // the ride's rate kept on the device after the backend took it
        val kept = runBlocking { app.storage.getString(key_bike_rate) }
        assertTrue(kept, Regex("""\{"USG-\d+":3}""").matches(kept!!))
    }
}
