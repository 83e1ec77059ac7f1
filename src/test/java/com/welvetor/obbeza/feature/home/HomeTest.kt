/*
 * Drives MainActivity's Home screen under Robolectric as a user would, against a local backend,
 * checking the map's stations, forecasts, position button, drawer, log-in, password change,
 * favourites limit and offline copy. The `services` rule has order 0 and the compose rule order 1,
 * so the backend, location permissions, map option defaults and any per-test setup from
 * `beforeStart` are all in place before the activity is created. Tests act on semantics nodes and
 * call `rule.settle()` after each action so that results have landed before the next assertion.
 * The private helpers `post`, `call`, `login` and `favourites` talk to the backend directly over
 * OkHttp, either to seed state before the app starts or to check what the UI cannot show.
 */
package com.welvetor.obbeza.feature.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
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
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.NetworkUpOnCreate
import com.welvetor.obbeza.answerPermissionRequest
import com.welvetor.obbeza.backendToken
import com.welvetor.obbeza.core.network.util.deserializeList
import com.welvetor.obbeza.core.storage.DataStoreStorage
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.home.home.usecase.MapOptionsStorage
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import com.welvetor.obbeza.feature.station.service.station.api.dto.toModel
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage
import com.welvetor.obbeza.settle
import java.time.ZoneId
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's jobs, driven from MainActivity as a user would, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HomeTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The app's DataStore outlives each test's application: it starts from its defaults. */
    private val storage get() = DataStoreStorage().also { it.context = app }

    /** Before the app starts: the stand-in's data, the location permission, the map options' defaults, and what a test puts in place. */
    @get:Rule(order = 0)
    val services = TestRule { base, description ->
        object : Statement() {
            // Order matters here: the backend is started before it is reset, and the permissions
            // and map options are set before `beforeStart` runs, so a test's entry can override
            // them. For example, the offline test turns offline mode back on, and the position
            // test revokes the permissions granted just above.
            override fun evaluate() {
                Backend.start()
                BackendServer.reset()
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                runBlocking {
                    // Both map options are written on every run because the DataStore keeps the
                    // previous test's values.
                    MapOptionsStorage(storage).setOfflineModeActivated(false)
                    MapOptionsStorage(storage).setPredictiveMode(true)
                }
                // Tests without an entry in the map get no extra setup.
                beforeStart[description.methodName]?.invoke()
                // Only the name prefix decides this, so a test named `withoutNetwork…` never has
                // the app told that it is online.
                if (!description.methodName.startsWith("withoutNetwork")) networkUpOnStart()
                // Other tests of the JVM expect requests to go where the code says.
                val deviceZone = TimeZone.getDefault()
                // Inside `finally`, so a failing assertion still restores the property and the
                // zone for the next test.
                try { base.evaluate() } finally { System.clearProperty("obbeza.backendUrl"); TimeZone.setDefault(deviceZone) }
            }
        }
    }

    private val beforeStart: Map<String, () -> Unit> = mapOf(
        "positionButtonAsksForThePositionAndOnceAllowedCentresTheMapOnTheDevicePosition" to {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        },
        "aNewerOptionalVersionIsOfferedOnHome" to {
            // The title is the text that `aNewerOptionalVersionIsOfferedOnHome` looks for on Home.
            BackendServer.setRemoteConfig("appVersionUpdate", """{"android":{"version":"9.0.0","isOptional":true,"title":"A new version"}}""")
        },
        "withoutNetworkTheOfflineCopyIsShownWhenTheOfflineModeIsOn" to {
            // The station details are fetched straight from the backend with the app's basic
            // credentials, because that test's app is never told the network is up.
            val json = call(Request.Builder().url("${Backend.start()}/api/map/details?listeCodeStation=1003")
                .header("Authorization", Credentials.basic("app", "secret"))).second
            val zone = ZoneId.systemDefault()
            // The DTOs are converted with the same system zone the storage is built with. `!!`
            // fails the test outright if the body does not parse to a list.
            OfflineStationsStorage(app, zone).storeStations(deserializeList(json, StationDto::class.java)!!.map { it.toModel(zone) })
            runBlocking { MapOptionsStorage(storage).setOfflineModeActivated(true) }
        },
    )

    /**
     * Order 1 makes the activity launch only after `services` has prepared everything.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A device that is online tells the app so as soon as it registers its network callback
     * (MainActivity.onCreate), before Home first asks for the stations; Robolectric never does.
     */
    private fun networkUpOnStart() = app.registerActivityLifecycleCallbacks(NetworkUpOnCreate)

    /**
     * Resolves strings through the activity, so the expected text matches what the app shows under
     * the test's configuration.
     */
    private fun text(id: Int) = rule.activity.getString(id)

    /**
     * The compose rule has already launched the activity, so starting only means letting the first
     * loads and compositions finish.
     */
    private fun start() = rule.settle()

    /** Logs in from Home's log-in button, as a user does. */
    private fun logIn(password: String = DEMO_PASSWORD) {
        // Assumes the user is logged out: the log-in button is only on Home until a log-in
        // succeeds.
        rule.onNodeWithText(text(R.string.connexion_title_label)).performClick()
        rule.settle()
        // Each field is found as the editable node showing that resource's text.
        rule.onNode(hasSetTextAction() and hasText(text(R.string.loginTextField))).performTextInput(DEMO)
        rule.onNode(hasSetTextAction() and hasText(text(R.string.passwordTextField))).performTextInput(password)
        rule.onNodeWithText(text(R.string.connexion_button)).performClick()
        // Settling after submitting lets the log-in response and Home's reload finish before the
        // caller asserts anything.
        rule.settle()
    }

    /** The round buttons of the map's right-hand column, top to bottom: heatmap, position, refresh, options. */
    private fun mapButton(index: Int) = rule.onAllNodes(
        hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    ).fetchSemanticsNodes()
        .filter { it.boundsInRoot.left > rootSize().width / 2 && it.boundsInRoot.top > rootSize().height / 2 }
        .sortedBy { it.boundsInRoot.top }[index]
        .let { node -> rule.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }) }

    /**
     * Root size in pixels. `mapButton` keeps nodes in the lower-right quarter with it, and the
     * position test compares the puck against its centre.
     */
    private fun rootSize() = rule.onRoot().fetchSemanticsNode().size

    private fun openDrawer() {
        // The drawer opens from the clickable node beside the "where are you going" prompt, so
        // this only works while Home is on screen.
        rule.onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.where_are_you_going)))).performClick()
        rule.settle()
    }

    /**
     * Taps the station's map symbol by its tag, then asserts the name so that a sheet which failed
     * to open fails here rather than later.
     */
    private fun openStation(id: String, name: String) {
        rule.onNodeWithTag("stationSymbolLayer:$id").performClick()
        rule.settle()
        rule.onNodeWithText(name).assertExists()
    }

    @Test
    fun stationsOfTheMapComeFromTheBackendAndATapOpensTheirDetails() {
        start()
        // Place de la Bourse: 12 bikes and 1 e-bike in the stand-in's data.
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
        // The bike numbers checked next only appear once the sheet's details are loaded.
        openStation("1003", "Place de la Bourse")
        // Its bikes, which only the details lookup lists.
        rule.onNodeWithText("100301").assertExists()
        rule.onNodeWithText("100351").assertExists()
    }

    @Test
    fun aBikeRatedJustNowShowsOneHourAgoInTheDevicesTimeZone() {
        // Set before `start()` so the app formats the rate time in this zone. The `services` rule
        // restores the zone afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        // Posted with the demo user's bearer token before the app starts, so the station's first
        // load already includes this rate.
        post("/api/private/bikeRate", JSONObject().put("rideId", "1").put("bikeId", "100301").put("rate", 3), token())
        start()
        openStation("1003", "Place de la Bourse")
        // The backend's rate time is UTC: read as a Tokyo time, it would be 9 hours ago.
        rule.onNodeWithText(rule.activity.resources.getQuantityString(R.plurals.bike_rate_last_rate_hour, 1, 1)).assertExists()
    }

    @Test
    fun forecastSelectorShowsThePredictionOfEachHorizonAndRealTimeBringsTheStationsBack() {
        start()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
        rule.onNodeWithTag("stationSymbolLayer:1005").assertTextEquals("3")
        // The stand-in moves each station's bikes toward 40 % of its docks, further in an hour:
        // Place de la Bourse 13 of 24, Jardin Public 3 of 20.
        val forecast = text(R.string.predictive_forecast_btn)
        // The button's label is the forecast text, a newline and a space, then the horizon text.
        // The concatenation must match exactly.
        rule.onNodeWithText("$forecast\n ${text(R.string.predictive_30min_btn)}").performClick()
        rule.settle()
        // Each step moves a station one bike toward 40 % of its docks. For 1003, 40 % of 24 is
        // 9.6, so 13 becomes 12 and then 11. For 1005, 40 % of 20 is 8, so 3 becomes 4 and then 5.
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("12")
        rule.onNodeWithTag("stationSymbolLayer:1005").assertTextEquals("4")
        rule.onNodeWithText("$forecast\n ${text(R.string.predictive_60min_btn)}").performClick()
        rule.settle()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("11")
        rule.onNodeWithTag("stationSymbolLayer:1005").assertTextEquals("5")
        rule.onNodeWithText(text(R.string.predictive_realtime_cr_btn)).performClick()
        rule.settle()
        // Back in real time, the live count of 13 returns.
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
    }

    @Test
    fun positionButtonAsksForThePositionAndOnceAllowedCentresTheMapOnTheDevicePosition() {
        start()
        // The device's fix is simulated before the button is tapped, so a position is already
        // available once permission is granted.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8796
            longitude = 2.3552
        })
        rule.settle()
        // A fresh install: the button asks the system for the position, and the user allows it.
        mapButton(1).performClick()
        rule.settle()
        // Proves the tap made the activity ask for fine location, since the permissions were
        // denied before start.
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(rule.activity).lastRequestedPermission.requestedPermissions)
        rule.answerPermissionRequest(allow = true)
        rule.settle()
        // The puck's centre within 3 px of the root's centre shows the map was centred on the
        // simulated position.
        val puck = rule.onNodeWithTag("LocationPuck").fetchSemanticsNode().boundsInRoot.center
        assertTrue(abs(puck.x - rootSize().width / 2f) < 3)
        assertTrue(abs(puck.y - rootSize().height / 2f) < 3)
    }

    @Test
    fun drawerShowsTheUserAndLeadsToSectionsAndLinks() {
        start()
        logIn()
        openDrawer()
        rule.onNodeWithText("Camille Martin").assertExists()
        // Robolectric records the link's intent instead of opening it, so it can be inspected with
        // `nextStartedActivity`.
        rule.onNodeWithContentDescription("Facebook").performScrollTo().performClick()
        rule.settle()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(text(R.string.url_obbeza_facebook), intent.dataString)
        // The drawer is opened again from Home to reach the dashboard entry.
        openDrawer()
        rule.onNodeWithText(text(R.string.dashboard_title)).performScrollTo().performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.dashboard_title)).assertExists()
        // The Home prompt being gone shows the app navigated away to the dashboard.
        rule.onNodeWithText(text(R.string.where_are_you_going)).assertDoesNotExist()
    }

    @Test
    fun logOutFromTheDrawerBringsBackTheLogInButton() {
        start()
        logIn()
        // Once logged in, Home no longer offers the log-in button.
        rule.onNodeWithText(text(R.string.connexion_title_label)).assertDoesNotExist()
        openDrawer()
        rule.onNodeWithText(text(R.string.disconnection)).performScrollTo().performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.connexion_title_label)).assertExists()
    }

    @Test
    fun aBadgeLevelRaisedByARideShowsItsDialogAtTheNextLoadOfTheUser() {
        start()
        logIn()
        val backpackerThree = "${text(R.string.baroudeur_3_cdt)} ${text(R.string.baroudeur_3_msg)}"
        // Checked before the ride is added, so the dialog's later appearance can only come from
        // that ride.
        rule.onNodeWithText(backpackerThree).assertDoesNotExist()
        // The demo's longest ride lasted 54 minutes: one of 100 takes the backpacker badge to level three.
        BackendServer.addTrip(DEMO, "1003", "1004", "100201", 6000)
        openDrawer()
        rule.onNodeWithText(text(R.string.dashboard_title)).performScrollTo().performClick()
        rule.settle()
        // Going back from the dashboard returns to Home, which loads the user again. That reload
        // is when the raised badge level is expected to appear.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.onNodeWithText(backpackerThree).assertExists()
    }

    @Test
    fun aNewerOptionalVersionIsOfferedOnHome() {
        start()
        // The title set into remote config by this test's `beforeStart` entry.
        rule.onNodeWithText("A new version").assertExists()
    }

    // A text field in a dialog of the platform's default width does not settle under Robolectric
    // on wider screens: these run on the default one.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun aTemporaryPasswordIsChangedFromHomeAndTheNewOneLogsIn() {
        start()
        // Logs in with the temporary password from the reset, after which Home asks for a new
        // password.
        logIn(resetDemoPassword())
        // Kept so the test can check afterwards that the temporary password no longer logs in.
        val temporary = BackendServer.sentCode(DEMO)
        changePassword("Newpass-1234!", "Newpass-1234!")
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertExists()
        // `login` returns the HTTP status only: 200 for the new password and 401 for the replaced
        // temporary one.
        assertEquals(200, login("Newpass-1234!"))
        assertEquals(401, login(temporary))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun passwordsThatDoNotMatchAreNotSent() {
        start()
        logIn(resetDemoPassword())
        changePassword("Newpass-1234!", "Newpass-1234?")
        rule.onNodeWithText(text(R.string.error_not_maching_passwords)).assertExists()
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertDoesNotExist()
        // The mismatched passwords were never sent, so the backend still rejects the new one.
        assertEquals(401, login("Newpass-1234!"))
    }

    private fun changePassword(password: String, confirmation: String) {
        // Both fields are found by their placeholder text, which must still be showing, so each
        // field is typed into only once.
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldNewPasswordPlaceHolder))).performTextInput(password)
        rule.onNode(hasSetTextAction() and hasText(text(R.string.textFieldConfirmPasswordPlaceHolder))).performTextInput(confirmation)
        rule.onNodeWithText(text(R.string.common_save)).performClick()
        rule.settle()
    }

    @Test
    fun theHeartOfAStationBeyondTheFavouritesLimitShowsItsDialogWhichLeadsToTheFavourites() {
        // The demo user's favourites, Place de la Bourse aside, reach the stand-in's limit of ten.
        post("/api/private/deleteFavoriteStation", JSONObject().put("stationId", "1003"), token())
        (1011..1019).forEach { post("/api/private/addFavoriteStation", JSONObject().put("stationId", "$it"), token()) }
        // Nine favourites, 1011 to 1019, are added after 1003 is removed, all before the app loads
        // the user.
        start()
        logIn()
        openStation("1003", "Place de la Bourse")
        heart("Place de la Bourse").performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.too_much_favorite_error_msg)).assertExists()
        // A raw substring check on the favourites response body: 1003 must not have been added
        // despite the tap.
        assertFalse(favourites().contains("1003"))
        rule.onNodeWithText(text(R.string.too_much_error_ok_button)).performClick()
        rule.settle()
        // Confirming the dialog leads away from Home, so the prompt disappears.
        rule.onNodeWithText(text(R.string.where_are_you_going)).assertDoesNotExist()
    }

    /** The heart beside the station's name in its sheet. */
    private fun heart(station: String) = rule.onAllNodes(
        hasClickAction() and hasAnySibling(hasText(station)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)
    )[0]

    @Test
    fun mapOptionsKeepAnOfflineCopyOfTheStationsAndClearIt() {
        start()
        // Index 3 is the options button, the lowest of the column.
        mapButton(3).performClick()
        rule.settle()
        // The dialog's switches: bike paths, offline copy, forecast.
        val offlineSwitch = rule.onAllNodes(isToggleable())[1]
        // Switching the offline copy on makes the app store the stations it currently has, which
        // are read back just below.
        offlineSwitch.performClick()
        rule.settle()
        val copy = OfflineStationsStorage(app, ZoneId.systemDefault())
        assertTrue(copy.getStoredStations().any { it.name == "Place de la Bourse" })
        // Switching it off empties the storage and shows the dialog for deleting the offline map.
        offlineSwitch.performClick()
        rule.settle()
        assertTrue(copy.getStoredStations().isEmpty())
        rule.onNodeWithText(text(R.string.suppress_offline_map_title)).assertExists()
    }

    @Test
    fun withoutNetworkTheOfflineCopyIsShownWhenTheOfflineModeIsOn() {
        // No network reaches the app, so the count of 13 can only come from the copy stored before
        // start.
        start()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertTextEquals("13")
    }

    @Test
    fun withoutNetworkNorOfflineModeNoStationIsShown() {
        // There is no `beforeStart` entry here, so offline mode keeps its default of off and no
        // station source is available.
        start()
        rule.onNodeWithTag("stationSymbolLayer:1003").assertDoesNotExist()
        rule.onNodeWithText(text(R.string.where_are_you_going)).assertExists()
    }

    /**
     * Runs the request synchronously and closes the response through `use`. It returns the status
     * code and the body text, and `!!` fails the test if there is no body.
     */
    private fun call(request: Request.Builder): Pair<Int, String> =
        OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }

    /**
     * A bearer token is used when one is given; otherwise the app's fixed basic credentials are
     * used, as the unauthenticated endpoints expect.
     */
    private fun post(path: String, body: JSONObject, token: String? = null) = call(
        Request.Builder().url("${Backend.start()}$path")
            .header("Authorization", token?.let { "Bearer $it" } ?: Credentials.basic("app", "secret"))
            .post(body.toString().toRequestBody("application/json".toMediaType()))
    )

    /**
     * Only the status code is returned, which is enough for checking whether a password is
     * accepted.
     */
    private fun login(password: String): Int =
        post("/api/secured/login_check_client", JSONObject().put("_username", DEMO).put("_password", password)).first

    /**
     * Fetches a token with the demo's original password. It is only used in tests that do not
     * change that password.
     */
    private fun token() = backendToken(DEMO, DEMO_PASSWORD)

    /**
     * The raw response body, so callers can only check substrings of it.
     */
    private fun favourites(): String = call(
        Request.Builder().url("${Backend.start()}/api/private/listFavoriteStation").header("Authorization", "Bearer ${token()}")
    ).second

    /** Asks the stand-in for a password reset of the demo user; the temporary password it sends. */
    private fun resetDemoPassword(): String {
        // Uses the basic credentials because no user is logged in for a reset.
        post("/api/secured/resetPassword", JSONObject().put("customerExternalCode", DEMO))
        return BackendServer.sentCode(DEMO)
    }

    /**
     * The demo account used by the log-in helper, `token` and `login`.
     */
    private companion object {
        const val DEMO = "demo@bikeshare.example"
        const val DEMO_PASSWORD = "Demo-1234"
    }
}
