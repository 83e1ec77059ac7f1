/*
 * Reports a station anomaly after picking station 1003, Place de la Bourse, on the map. The cases
 * are a faulty docking point with its number, a payment terminal sent straight from the
 * categories, and Autre, which is sent only once a description is typed. chooseStation zooms until
 * the station can be tapped. lastIncident reads the newest incident, since one test sends two.
 */
package com.welvetor.obbeza.feature.report

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.pinch
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StationAnomalyReportTest {

    @get:Rule(order = 0)
    val user = LoggedInDemoUser()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** From Home to the anomaly categories of Place de la Bourse, chosen on the map. */
    private fun chooseStation() {
        rule.openReports()
        rule.tap(rule.text(R.string.title_obbeza_station_error))
        // The whole city shows, its stations as points: spreading two fingers (above the stations)
        // twice brings them close.
        rule.waitFor(hasTestTag("stationPointsLayer:1003"))
        repeat(2) {
            rule.onNodeWithContentDescription("Map").performTouchInput {
                val above = Offset(centerX, top + 60f)
                // The fingers start 20 pixels apart around a point 60 pixels below the map's top
                // and spread to 380 apart, zooming in around that point.
                pinch(above - Offset(10f, 0f), above - Offset(190f, 0f), above + Offset(10f, 0f), above + Offset(190f, 0f))
            }
            rule.settle()
        }
        // Once zoomed in, the station is drawn as a symbol with its own tag, and that node takes
        // the tap.
        val station = hasTestTag("stationSymbolLayer:1003")
        rule.waitFor(station)
        rule.onNode(station).performClick()
        rule.settle()
        rule.tap(rule.text(R.string.next))
        rule.waitForText("Bornette defectueuse")
    }

    /**
     * Parses again on each call, so it always reflects the newest incident.
     */
    private fun lastIncident() = JSONObject(BackendServer.incidents().last())

    @Test
    fun faultyDockingPointIsReportedWithItsNumber() {
        chooseStation()
        rule.tap("Bornette defectueuse")
        rule.tap(rule.text(R.string.next))
        rule.onNode(hasSetTextAction()).performTextInput("7")
        rule.tap(rule.text(R.string.next))

        rule.waitForText(rule.text(R.string.reporting_final_title))
        rule.onNodeWithText("Place de la Bourse").assertExists()
        val incident = lastIncident()
        assertEquals("c_probleme_station", incident.getString("type"))
        assertEquals("sc_bornette", incident.getString("subCategory"))
        assertEquals("cs_bornette", incident.getString("specificCase"))
        // hardwareId holds the station number and dockingId the typed docking point.
        assertEquals("1003", incident.getString("hardwareId"))
        assertEquals("7", incident.getString("dockingId"))
    }

    @Test
    fun plainAnomalyIsSentFromTheCategoriesAndOtherNeedsItsDescription() {
        chooseStation()
        rule.tap("Borne de paiement")
        rule.tap(rule.text(R.string.next))
        rule.waitForText(rule.text(R.string.reporting_final_title))
        assertEquals("sc_borne", lastIncident().getString("subCategory"))

        // Back from the final screen returns to the categories for the second report.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.tap("Autre")
        rule.tap(rule.text(R.string.next))
        rule.tap(rule.text(R.string.next))
        // Next with the description empty must send nothing, so the count stays at the payment
        // terminal's one incident.
        assertEquals("no description, nothing sent", 1, BackendServer.incidents().size)
        rule.onNode(hasSetTextAction()).performTextInput("Screen broken")
        rule.tap(rule.text(R.string.next))
        // Autre goes out as its own label rather than an sc_ code, with the typed text as the
        // description.
        assertEquals("Autre", lastIncident().getString("subCategory"))
        assertEquals("Screen broken", lastIncident().getString("description"))
    }
}
