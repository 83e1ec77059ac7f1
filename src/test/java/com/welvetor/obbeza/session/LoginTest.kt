/*
 * Logs in from Home's button and checks what each outcome leaves behind. A good login stores a
 * non-empty token and the local user, and comes back to Home. A wrong password shows an error and
 * leaves no token. An empty password keeps the button disabled, and the forgotten-password and
 * subscribe links open their screens. runBlocking lets tests call the suspend reads of
 * App.securedStorage and App.userService.
 */
package com.welvetor.obbeza.session

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log in from Home's login button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LoginTest {

    /**
     * Passed to onlineApp, which is the only field JUnit sees as a rule.
     */
    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule)

    /**
     * Settles Home first so that its login button can be found.
     */
    private fun openLogin() {
        rule.settle()
        rule.onNodeWithText("Log in").performClick()
        rule.settle()
    }

    @Test
    fun theDemoAccountLogsInKeepsItsTokenAndReturnsHomeWithItsMenu() = runBlocking {
        rule.settle()
        rule.logIn()

        rule.onNodeWithText("Where are you going").assertExists()
        // `!!` fails the test when no token was stored at all. isNotEmpty also rejects an empty
        // one.
        assertTrue(App.securedStorage.getString(KEY_USER_TOKEN)!!.isNotEmpty())
        // The local user kept after login must be the account that logged in.
        assertEquals(DEMO_LOGIN, App.userService.getLocalUser()!!.login)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNothing() = runBlocking {
        openLogin()
        rule.field("Login text field").performTextInput(DEMO_LOGIN)
        rule.field("Password text field").performTextInput("wrong")
        rule.onNodeWithText("Connexion button").performClick()
        // The error arrives after the backend answers, so the test waits for it instead of
        // asserting straight away.
        rule.until { rule.exists("Login incorrect login") }

        rule.onNodeWithText("Connexion button").assertExists()
        // After a refused login, no token may be found in secured storage.
        assertNull(App.securedStorage.getString(KEY_USER_TOKEN))
    }

    @Test
    fun anEmptyPasswordKeepsTheButtonOffAndTheLinksOpenTheirScreens() {
        openLogin()
        rule.field("Login text field").performTextInput(DEMO_LOGIN)
        // With a login filled in but no password, the button stays disabled.
        rule.onNodeWithText("Connexion button").assertIsNotEnabled()

        rule.onNodeWithText("Forget password label").performClick()
        rule.settle()
        rule.onNodeWithText("Next").assertExists()
        // Back from the forgotten-password screen returns to the login form, where the subscribe
        // link is then tapped.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.settle()
        rule.onNodeWithText("Login subscribe").performClick()
        rule.settle()
        rule.onNodeWithText("Accept and continue").assertExists()
    }
}
