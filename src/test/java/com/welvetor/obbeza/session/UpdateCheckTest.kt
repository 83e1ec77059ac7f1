/*
 * These tests cover the launch's version check, which reads a remote-config value that beforeStart
 * writes before the app starts, chosen by the test's method-name prefix. A mandatory version
 * replaces Home with an update screen whose button opens the store address. An optional version
 * without texts falls back to the app's own strings and keeps Home. An empty value lets the app
 * start normally. One more test drops the network and expects the error dialog after a login
 * attempt.
 */
package com.welvetor.obbeza.session

import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/**
 * The launch's update check (remote config key appVersionUpdate against the app's version, set on the
 * backend stand-in before the start) and AppEntry's error dialog for a failed call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UpdateCheckTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule) {
        when {
            it.methodName.startsWith("aMandatory") -> remoteVersion(
                """{"android":{"version":"9.0.0","isOptional":false,"title":"Update needed","message":"This version is retired","ctaText":"Get it","storeURL":"https://store.example/obbeza"}}""",
            )
            it.methodName.startsWith("anOptional") -> remoteVersion("""{"android":{"version":"8.5.0","isOptional":true}}""")
            it.methodName.startsWith("anUnreadable") -> remoteVersion("")
        }
    }

    /**
     * The value is stored under appVersionUpdate, which the app reads from the remote config at
     * its next start.
     */
    private fun remoteVersion(json: String) = BackendServer.setRemoteConfig("appVersionUpdate", json)

    @Test
    fun aMandatoryVersionGatesTheAppOnTheUpdateScreenWhichOpensTheStore() {
        // The update screen shows the title taken from the config entry.
        rule.until { rule.exists("Update needed") }

        rule.onNodeWithText("This version is retired").assertExists()
        assertFalse(rule.exists("Where are you going"))
        rule.onNodeWithText("Get it").performClick()
        // The store button starts an activity whose intent data is the entry's storeURL.
        assertEquals(Uri.parse("https://store.example/obbeza"), shadowOf(rule.activity).nextStartedActivity.data)
    }

    @Test
    fun anOptionalVersionLeavesHomeAndThePromptFallsBackToItsTexts() {
        // The optional entry has no texts, so the prompt uses the app's default title, message and
        // button text.
        rule.until { rule.exists("App version update title") }

        rule.onNodeWithText("App version update message").assertExists()
        rule.onNodeWithText("App version update cta text").assertExists()
        rule.onNodeWithText("Where are you going").assertExists()
    }

    @Test
    fun anUnreadableConfigLeavesTheAppStartingAsUsual() {
        // A settle is enough here because nothing appears after launch. The assertions below then
        // check Home and the absence of any prompt.
        rule.settle()

        rule.onNodeWithText("Where are you going").assertExists()
        assertFalse(rule.exists("App version update title"))
    }

    @Test
    fun aCallWithoutConnectivityShowsTheErrorDialog() {
        rule.settle()
        val manager = rule.activity.getSystemService(ConnectivityManager::class.java)
        // Every network callback the app registered is told that the network was lost, on the UI
        // thread.
        rule.runOnUiThread { shadowOf(manager).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) } }
        rule.onNodeWithText("Log in").performClick()
        rule.settle()
        rule.field("Login text field").performTextInput(DEMO_LOGIN)
        rule.field("Password text field").performTextInput(DEMO_PASSWORD)
        rule.onNodeWithText("Connexion button").performClick()

        // The login call fails without connectivity, and AppEntry's dialog shows the matching
        // subtitle under its title.
        rule.until { rule.exists("No connectivity error subtitle") }
        assertTrue(rule.exists("TECHNICAL ERROR TITLE"))
    }
}
