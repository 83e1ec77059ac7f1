package com.welvetor.obbeza.scratch

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.announceNetwork
import com.welvetor.obbeza.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class Scratch {
    init { Backend.start(); org.robolectric.shadows.ShadowLog.stream = System.out }

    val rule = createAndroidComposeRule<MainActivity>()
    @get:Rule
    val chain = com.welvetor.obbeza.session.onlineApp(rule)

    private fun dump(label: String) {
        rule.settle()
        println("==== $label")
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach {
            println(rule.onAllNodes(isRoot())[it].printToString(maxDepth = Int.MAX_VALUE))
        }
    }
    private fun field(label: String) =
        rule.onNode(hasSetTextAction() and (hasText(label) or hasAnyDescendant(hasText(label))), useUnmergedTree = true)

    @Test
    fun itinerary() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        println("APP " + app.javaClass)
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(android.location.LocationManager::class.java)
        println("GPS enabled " + lm.isProviderEnabled("gps"))
        rule.settle()
        fun fix(lat: Double, lon: Double) {
            val l = android.location.Location("gps").apply { latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f }
            org.robolectric.Shadows.shadowOf(lm).simulateLocation(l)
            rule.settle()
        }
        fix(48.8445, 2.3505)
        dump("home")
        rule.onNodeWithText("Where are you going").performClick()
        rule.settle()
        rule.onNode(hasSetTextAction()).performTextReplacement("meriadeck")
        dump("typed")
        rule.onAllNodesWithText("Meriadeck")[0].performClick()
        dump("station picked")
        rule.onNode(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Button) and hasAnySibling(hasText("Station number 1010"))).performClick()
        dump("itinerary")
        rule.onNodeWithText("Start").performClick()
        dump("started")
        println("SPOKEN " + org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { org.robolectric.Shadows.shadowOf(it).spokenTextList })
        fix(48.8445, 2.3505)
        dump("moved")
        println("SPOKEN " + org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { org.robolectric.Shadows.shadowOf(it).spokenTextList })
    }

    @Test
    fun explore() {
        rule.announceNetwork()
        rule.settle()
        rule.onNodeWithText("Connexion title label").performClick()
        rule.settle()
        field("Login text field").performTextInput("demo@bikeshare.example")
        field("Password text field").performTextInput("Demo-1234")
        rule.onNodeWithText("Connexion button").performClick()
        rule.settle(100)
        dump("after login")
        rule.onNode(hasClickAction() and hasAnySibling(hasText("Where are you going"))).performClick()
        rule.settle()
        rule.onNodeWithText("Station label title").performClick()
        dump("favourites")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.onNodeWithText("Where are you going").performClick()
        rule.settle()
        rule.onNode(hasSetTextAction()).performTextReplacement("bourse")
        dump("search bourse")
        rule.onAllNodesWithText("Place de la Bourse")[0].performClick()
        dump("station picked")
    }
}
