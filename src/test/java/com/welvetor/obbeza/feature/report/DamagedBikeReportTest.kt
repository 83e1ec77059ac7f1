/*
 * Walks a damaged-bike report from Home: a typed bike number, a category, a specific case and no
 * to the last question. It then checks that the final screen lists the case. It also checks that
 * the single incident sent carries the codes of what was chosen, the bike number, the customer id
 * and the origin.
 */
package com.welvetor.obbeza.feature.report

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class DamagedBikeReportTest {

    @get:Rule(order = 0)
    val user = LoggedInDemoUser()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun typedBikeNumberAndChosenCaseAreReportedAndListed() {
        rule.openReports()
        rule.tap(rule.text(R.string.title_obbeza_damaged))
        rule.tap(rule.text(R.string.enter_bike_number))
        rule.onNode(hasSetTextAction()).performTextInput("12345")
        rule.tap(rule.text(R.string.report_step1_validate))
        rule.tap("Freins")
        rule.tap(rule.text(R.string.category_screen_send_button))
        rule.tap("Arriere")
        rule.tap(rule.text(R.string.next))
        // Declines the last question; the final screen awaited next shows the report went out.
        rule.tap(rule.text(R.string.no_msg))

        rule.waitForText(rule.text(R.string.reporting_final_title))
        rule.onNodeWithText("Arriere").assertExists()
        // single() fails if zero or several incidents reached the server, which LoggedInDemoUser
        // resets before each test.
        val incident = JSONObject(BackendServer.incidents().single())
        assertEquals("c_velo_endommage", incident.getString("type"))
        assertEquals("sc_freins", incident.getString("subCategory"))
        assertEquals("cs_arriere", incident.getString("specificCase"))
        assertEquals("12345", incident.getString("hardwareId"))
        assertEquals("C000001", incident.getString("customerId"))
        assertEquals("MOBA", incident.getString("origin"))
    }
}
