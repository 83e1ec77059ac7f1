package com.welvetor.obbeza.feature.report

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Station anomalies from the station's page of categories (step 2) on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class StationAnomalyReportTest {

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            val services = ReportServices()
            BackendServer.reset()
            services.logInDemoUser()
            ReportTestActivity.register()
            ReportTestActivity.viewModels = services.viewModels
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ReportTestActivity>()

    private lateinit var navController: NavHostController

    private fun text(id: Int) = rule.activity.getString(id)

    private fun tap(label: String) {
        rule.onNodeWithText(label).performClick()
        rule.settle()
    }

    private fun openStation() {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.ReportGraph) { appNavGraph(navController) }
        }
        rule.settle()
        rule.runOnUiThread { navController.navigate(Screen.SellaRelStep2(stationId = "16107", stationName = "Rivoli - Louvre")) }
        rule.settle()
    }

    private fun sentIncident() = JSONObject(BackendServer.incidents().single())

    @Test
    fun faultyDockingPointIsReportedWithItsNumber() {
        openStation()
        tap("Bornette defectueuse")
        tap(text(R.string.next))
        rule.onNode(hasSetTextAction()).performTextInput("7")
        tap(text(R.string.next))

        rule.onNodeWithText(text(R.string.reporting_final_title)).assertExists()
        rule.onNodeWithText("Rivoli - Louvre").assertExists()
        val incident = sentIncident()
        assertEquals("c_probleme_station", incident.getString("type"))
        assertEquals("sc_bornette", incident.getString("subCategory"))
        assertEquals("cs_bornette", incident.getString("specificCase"))
        assertEquals("16107", incident.getString("hardwareId"))
        assertEquals("7", incident.getString("dockingId"))
    }

    @Test
    fun plainAnomalyIsSentFromTheCategoriesAndOtherNeedsItsDescription() {
        openStation()
        tap("Borne de paiement")
        tap(text(R.string.next))
        rule.onNodeWithText(text(R.string.reporting_final_title)).assertExists()
        assertEquals("sc_borne", sentIncident().getString("subCategory"))

        rule.runOnUiThread { navController.popBackStack() }
        rule.settle()
        tap("Autre")
        tap(text(R.string.next))
        tap(text(R.string.next))
        assertEquals("no description, nothing sent", 1, BackendServer.incidents().size)
        rule.onNode(hasSetTextAction()).performTextInput("Screen broken")
        tap(text(R.string.next))
        val incident = JSONObject(BackendServer.incidents().last())
        assertEquals("Autre", incident.getString("subCategory"))
        assertEquals("Screen broken", incident.getString("description"))
    }
}
