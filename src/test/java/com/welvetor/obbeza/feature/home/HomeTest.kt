package com.welvetor.obbeza.feature.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.home.home.usecase.MapOptionsStorage
import com.welvetor.obbeza.feature.station.service.station.StationService
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage
import com.welvetor.obbeza.feature.user.usecase.BadgesStorage
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.appNavGraph
import com.welvetor.obbeza.settle
import java.time.ZoneId
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home's jobs driven as a user would, over the backend stand-in. The screens run in a test
 * activity with hand-built view models until the app's Hilt component compiles (then MainActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h800dp")
class HomeTest {
    private lateinit var graph: HomeGraph

    /** Stands in for the forecast service's credentials (the app's domain value is hidden). */
    private val forecastCredentials = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("X-AUTHENTICATION-DOMAIN", "test")
                .header("Authorization", Credentials.basic("user", "password"))
                .build()
        )
    }

    private var withForecastCredentials = false

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            graph = HomeGraph(forecastCredentials.takeIf { withForecastCredentials })
            BackendServer.reset()
            shadowOf(graph.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            HomeTestActivity.register()
            HomeTestActivity.viewModels = graph.viewModels()
            // The app's DataStore outlives each test's application: start from its defaults.
            runBlocking {
                MapOptionsStorage(graph.storage).setOfflineModeActivated(false)
                MapOptionsStorage(graph.storage).setPredictiveMode(true)
            }
        }

        // Other tests of the JVM expect requests to go where the code says.
        override fun after() {
            System.clearProperty("obbeza.backendUrl")
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeTestActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun openHome(online: Boolean = true) {
        if (online) graph.announceNetwork()
        rule.setContent {
            AppTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = Screen.Home) {
                    appNavGraph(navController)
                    composable<Screen.Dashboard> { Text("Dashboard destination") }
                }
            }
        }
        rule.settle()
    }

    /** The round buttons of the map's right-hand column, top to bottom: heatmap, position, refresh, options. */
    private fun mapButton(index: Int) = rule.onAllNodes(
        hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    ).fetchSemanticsNodes()
        .filter { it.boundsInRoot.left > rootSize().width / 2 && it.boundsInRoot.top > rootSize().height / 2 }
        .sortedBy { it.boundsInRoot.top }[index]
        .let { node -> rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }) }

    private fun rootSize() = rule.onRoot().fetchSemanticsNode().size

    private fun openDrawer() {
        rule.onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.where_are_you_going)))).performClick()
        rule.settle()
    }

    private fun login(login: String, password: String): Int =
        OkHttpClient().newCall(
            Request.Builder().url("${BackendServer.start()}/api/secured/login_check_client")
                .post(JSONObject().put("_username", login).put("_password", password).toString().toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { it.code }

    @Test
    fun stationsOfTheMapComeFromTheBackendAndATapOpensTheirDetails() {
        openHome()
        // Place de la Bourse: 12 bikes and 1 e-bike in the stand-in's data.
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
        rule.onNodeWithTag("stationSymbolLayer:1003").performClick()
        rule.settle()
        rule.onNodeWithText("Place de la Bourse").assertExists()
        // Its bikes, which only the details lookup lists.
        rule.onNodeWithText("100301").assertExists()
        rule.onNodeWithText("100351").assertExists()
    }

    @Test
    fun forecastSelectorShowsTheForecastServicesPrediction() {
        withForecastCredentials = true
        graph = HomeGraph(forecastCredentials)
        HomeTestActivity.viewModels = graph.viewModels()
        openHome()
        rule.onNodeWithText("${text(R.string.predictive_forecast_btn)}\n ${text(R.string.predictive_30min_btn)}").performClick()
        rule.settle()
        // The stand-in moves Place de la Bourse's 13 bikes toward 40 % of its 24 docks: 12 in 30 minutes.
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("12")
        rule.onNodeWithText("${text(R.string.predictive_forecast_btn)}\n ${text(R.string.predictive_60min_btn)}").performClick()
        rule.settle()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("11")
    }

    @Test
    fun forecastThatCannotAuthenticateLeavesTheStationsShownWithoutPrediction() {
        openHome()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
        rule.onNodeWithText("${text(R.string.predictive_forecast_btn)}\n ${text(R.string.predictive_30min_btn)}").performClick()
        rule.settle()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("0")
        rule.onNodeWithText(text(R.string.predictive_realtime_cr_btn)).performClick()
        rule.settle()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
    }

    @Test
    fun positionButtonCentresTheMapOnTheDevicePosition() {
        openHome()
        val locationManager = graph.application.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8796
            longitude = 2.3552
        })
        rule.settle()
        mapButton(1).performClick()
        rule.settle()
        val puck = rule.onNodeWithTag("LocationPuck").fetchSemanticsNode().boundsInRoot.center
        assertTrue(abs(puck.x - rootSize().width / 2f) < 3)
        assertTrue(abs(puck.y - rootSize().height / 2f) < 3)
    }

    @Test
    fun drawerShowsTheUserAndLeadsToSectionsAndLinks() {
        graph.logIn()
        openHome()
        openDrawer()
        rule.onNodeWithText("Camille Martin").assertExists()
        rule.onNodeWithContentDescription("Facebook").performScrollTo().performClick()
        rule.settle()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(text(R.string.url_obbeza_facebook), intent.dataString)
        openDrawer()
        rule.onNodeWithText(text(R.string.dashboard_title)).performScrollTo().performClick()
        rule.settle()
        rule.onNodeWithText("Dashboard destination").assertExists()
    }

    @Test
    fun logOutFromTheDrawerBringsBackTheLogInButton() {
        graph.logIn()
        openHome()
        rule.onNodeWithText(text(R.string.connexion_title_label)).assertDoesNotExist()
        openDrawer()
        rule.onNodeWithText(text(R.string.disconnection)).performScrollTo().performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.connexion_title_label)).assertExists()
    }

    @Test
    fun aBadgeLevelGainedSinceLastTimeShowsItsDialog() {
        // Last time the demo user had the backpacker badge at level one; the stand-in has it at two.
        runBlocking { BadgesStorage(graph.storage).saveBadges("C000001", mapOf(BadgeType.Backpacker to BadgeLevel.ONE)) }
        graph.logIn()
        openHome()
        rule.onNodeWithText("${text(R.string.baroudeur_2_cdt)} ${text(R.string.baroudeur_2_msg)}").assertExists()
    }

    // A text field in a dialog of the platform's default width does not settle under Robolectric
    // on wider screens: these run on the default one.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aTemporaryPasswordIsChangedFromHomeAndTheNewOneLogsIn() {
        val temporary = resetDemoPassword()
        graph.logIn(password = temporary)
        openHome()
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldNewPasswordPlaceHolder))).performTextInput("Newpass-1234!")
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldConfirmPasswordPlaceHolder))).performTextInput("Newpass-1234!")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertExists()
        assertEquals(200, login("demo@bikeshare.example", "Newpass-1234!"))
        assertEquals(401, login("demo@bikeshare.example", temporary))
    }

    // A text field in a dialog of the platform's default width does not settle under Robolectric
    // on wider screens: these run on the default one.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun passwordsThatDoNotMatchAreNotSent() {
        val temporary = resetDemoPassword()
        graph.logIn(password = temporary)
        openHome()
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldNewPasswordPlaceHolder))).performTextInput("Newpass-1234!")
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldConfirmPasswordPlaceHolder))).performTextInput("Newpass-1234?")
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.error_not_maching_passwords)).assertExists()
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertDoesNotExist()
        assertEquals(401, login("demo@bikeshare.example", "Newpass-1234!"))
    }

    @Test
    fun mapOptionsKeepAnOfflineCopyOfTheStationsAndClearIt() {
        openHome()
        mapButton(3).performClick()
        rule.settle()
        // The dialog's switches: bike paths, offline copy, forecast.
        val offlineSwitch = rule.onAllNodes(isToggleable())[1]
        offlineSwitch.performClick()
        rule.settle()
        val copy = OfflineStationsStorage(graph.application, ZoneId.systemDefault())
        assertTrue(copy.getStoredStations().any { it.name == "Place de la Bourse" })
        offlineSwitch.performClick()
        rule.settle()
        assertTrue(copy.getStoredStations().isEmpty())
        rule.onNodeWithText(text(R.string.suppress_offline_map_title)).assertExists()
    }

    @Test
    fun withoutNetworkTheOfflineCopyIsShownWhenTheOfflineModeIsOn() {
        val fetched = runBlocking {
            graph.announceNetwork()
            graph.stationService.fetchStations() as StationService.StationsResult.Success
        }.stations
        OfflineStationsStorage(graph.application, ZoneId.systemDefault()).storeStations(fetched)
        runBlocking { MapOptionsStorage(graph.storage).setOfflineModeActivated(true) }
        graph = HomeGraph()
        HomeTestActivity.viewModels = graph.viewModels()
        openHome(online = false)
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
    }

    @Test
    fun withoutNetworkNorOfflineModeNoStationIsShown() {
        openHome(online = false)
        rule.onNodeWithTag("stationSymbolLayer:1003").assertDoesNotExist()
        assertTrue(rule.onAllNodesWithText(text(R.string.where_are_you_going)).fetchSemanticsNodes().isNotEmpty())
    }

    /** Asks the stand-in for a password reset of the demo user; the temporary password it sends. */
    private fun resetDemoPassword(): String {
        OkHttpClient().newCall(
            Request.Builder().url("${BackendServer.start()}/api/secured/resetPassword")
                .header("Authorization", Credentials.basic("app", "secret"))
                .post(JSONObject().put("customerExternalCode", "demo@bikeshare.example").toString().toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().close()
        return BackendServer.sentCode("demo@bikeshare.example")
    }
}
