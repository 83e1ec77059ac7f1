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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class DamagedBikeReportTest {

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

    private fun openReport() {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Graph.ReportGraph) { appNavGraph(navController) }
        }
        rule.settle()
    }

    @Test
    fun typedBikeNumberAndChosenCaseAreReportedAndListed() {
        openReport()
        tap(text(R.string.title_obbeza_damaged))
        tap(text(R.string.enter_bike_number))
        rule.onNode(hasSetTextAction()).performTextInput("12345")
        tap(text(R.string.report_step1_validate))
        tap("Freins")
        tap(text(R.string.category_screen_send_button))
        tap("Arriere")
        tap(text(R.string.next))
        tap(text(R.string.no_msg))

        rule.onNodeWithText(text(R.string.reporting_final_title)).assertExists()
        rule.onNodeWithText("Arriere").assertExists()
        val incident = JSONObject(BackendServer.incidents().single())
        assertEquals("c_velo_endommage", incident.getString("type"))
        assertEquals("sc_freins", incident.getString("subCategory"))
        assertEquals("cs_arriere", incident.getString("specificCase"))
        assertEquals("12345", incident.getString("hardwareId"))
        assertEquals("MOBA", incident.getString("origin"))
    }
}
