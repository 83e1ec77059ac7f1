package com.welvetor.obbeza.feature.report

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.NetworkUpOnCreate
import com.welvetor.obbeza.backendToken
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Before the app starts: the backend stand-in in its seeded state, the demo user logged in (the
 * token where the app keeps it, as a past log-in leaves it) and the camera allowed. Once the
 * activity has registered its network callback, a network is up, as a device tells it right away
 * (Robolectric never does), so Home's first loads have the connection.
 */
class LoggedInDemoUser : ExternalResource() {
    lateinit var token: String
    private val application = ApplicationProvider.getApplicationContext<Application>()

    override fun before() {
        Backend.start()
        BackendServer.reset()
        token = backendToken("demo@bikeshare.example", "Demo-1234")!!
        runBlocking { SecuredStorage_Factory.create { application }.get().storeString(KEY_USER_TOKEN, token) }
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        // A new process knows no FileProvider roots yet; Robolectric keeps those of the last test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        application.registerActivityLifecycleCallbacks(NetworkUpOnCreate)
    }

    /** The tests that follow in this JVM expect no backend setting. */
    override fun after() {
        application.unregisterActivityLifecycleCallbacks(NetworkUpOnCreate)
        System.clearProperty("obbeza.backendUrl")
    }
}

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

fun AppRule.text(id: Int, vararg args: Any): String = activity.getString(id, *args)

fun AppRule.tap(label: String) {
    onNodeWithText(label).performClick()
    settle()
}

/** Waits, letting the main looper and the background work run, until a node matches [matcher]. */
fun AppRule.waitFor(matcher: SemanticsMatcher) {
    val end = System.currentTimeMillis() + 20_000
    while (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
        if (System.currentTimeMillis() > end) throw AssertionError("Nothing shows $matcher")
        settle(1)
    }
}

fun AppRule.waitForText(label: String, substring: Boolean = false) = waitFor(hasText(label, substring = substring))

/** From Home, as the user goes: the menu, then its report entry. */
fun AppRule.openReports() {
    val menu = hasClickAction() and hasAnySibling(hasText(text(R.string.where_are_you_going)))
    // The menu shows once Home has the logged-in user.
    waitFor(menu)
    onNode(menu).performClick()
    settle()
    tap(text(R.string.title_incident))
}
