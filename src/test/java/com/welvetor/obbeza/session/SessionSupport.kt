package com.welvetor.obbeza.session

import android.app.Application
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.NetworkUpOnCreate
import com.welvetor.obbeza.ObbezaSingletonComponent
import com.welvetor.obbeza.backendToken
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.itinerary.service.ItineraryService
import com.welvetor.obbeza.feature.itinerary.service.NavigationSpeechService
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.internal.GeneratedComponentManager
import com.welvetor.obbeza.core.network.interceptor.BACKEND_URL_PROPERTY
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** A phone's screen (Robolectric's default, 320x470dp, cuts Home's login button and the forms). */
const val PHONE = "w411dp-h891dp"

const val DEMO_LOGIN = "demo@bikeshare.example"
const val DEMO_PASSWORD = "Demo-1234"

/**
 * MainActivity's rule around a fresh backend stand-in, started as on a device with a network: the
 * system answers the app's network callback (registered in MainActivity.onCreate) before the first
 * screen is composed, which Robolectric never does by itself. [beforeStart] prepares what the test
 * (named by its description) needs before the app starts. Afterwards the backend setting is
 * cleared, as suites that expect no redirect run in the same JVM.
 */
fun onlineApp(
    compose: AndroidComposeTestRule<*, *>,
    beforeStart: (Description) -> Unit = {},
): RuleChain = RuleChain.outerRule(object : TestWatcher() {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    override fun starting(description: Description) {
        Backend.start()
        BackendServer.reset()
        beforeStart(description)
        application.registerActivityLifecycleCallbacks(NetworkUpOnCreate)
    }

    override fun finished(description: Description) {
        application.unregisterActivityLifecycleCallbacks(NetworkUpOnCreate)
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}).around(compose)

/**
 * The demo user's session as the app keeps it after a log in (its token in secured storage under
 * userToken), for a test that can't reach Home's login button: Robolectric freezes a dialog with a
 * text field on a screen sized by qualifiers (robolectric#8460), so such a test keeps the default size.
 */
fun storeDemoSession() = runBlocking {
    val token = backendToken(DEMO_LOGIN, DEMO_PASSWORD)!!
    App.securedStorage.storeString(com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN, token)
}

/** The text field showing [label] (its placeholder or label). */
fun AndroidComposeTestRule<*, *>.field(label: String) =
    onNode(hasSetTextAction() and (hasText(label) or hasAnyDescendant(hasText(label))), useUnmergedTree = true)

/** Whether a node shows [text] now. */
fun AndroidComposeTestRule<*, *>.exists(text: String) =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until [condition] holds, letting the main thread run what background work posts to it. */
fun AndroidComposeTestRule<*, *>.until(condition: () -> Boolean) = waitUntil(10_000) {
    waitForIdle()
    condition()
}

/** The menu button at the start of Home's search bar, shown to a logged-in user. */
private fun AndroidComposeTestRule<*, *>.menuButton() =
    onAllNodes(hasClickAction() and hasAnySibling(hasText("Where are you going")))

/** Logs in from Home's login button and waits for Home with the user's menu. */
fun AndroidComposeTestRule<*, *>.logIn(login: String = DEMO_LOGIN, password: String = DEMO_PASSWORD) {
    onNodeWithText("Log in").performClick()
    settle()
    field("Login text field").performTextInput(login)
    field("Password text field").performTextInput(password)
    onNodeWithText("Connexion button").performClick()
    until { menuButton().fetchSemanticsNodes().isNotEmpty() }
    settle()
}

/** Opens Home's drawer and taps [item]. */
fun AndroidComposeTestRule<*, *>.fromDrawer(item: String) {
    menuButton()[0].performClick()
    settle()
    onNodeWithText(item).performScrollTo().performClick()
    settle()
}

/**
 * The singletons of the app's own Hilt component (binding ids of injection.SwitchingProvider), for
 * what a test prepares or checks behind the screens.
 */
object App {
    private val component
        get() = (ApplicationProvider.getApplicationContext<Application>() as GeneratedComponentManager<*>)
            .generatedComponent() as ObbezaSingletonComponent

    /** Where the session token is kept (SecuredStorage). */
    val securedStorage get() = component.authenticationStorageProvider.get() as KeyValueStorage

    /** The device's DataStore (one per process: what an earlier test stored is still there). */
    val storage get() = component.keyValueStorageProvider.get() as KeyValueStorage
    val userService get() = component.userServiceProvider.get() as UserService
    val favoriteStations get() = component.favoriteStationServiceProvider.get() as FavoriteStationService

    /** The favourites kept on the device (state and label per station id). */
    val storedFavoriteStations get() = runBlocking { component.createGetFavoriteStationsFromStorage()() }
    val itineraries get() = component.itineraryServiceProvider.get() as ItineraryService
    val speech get() = component.navigationSpeechServiceProvider.get() as NavigationSpeechService
}
