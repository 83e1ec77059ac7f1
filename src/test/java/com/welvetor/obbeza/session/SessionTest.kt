/*
 * These tests cover how a session ends: through the drawer's log out, and at launch when the
 * stored token is refused. The token is written before the activity starts, and the test's method
 * name decides which token. There is no PHONE qualifier, so the default screen size applies, as
 * storeDemoSession requires.
 */
package com.welvetor.obbeza.session

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log out from Home's drawer, and a session the server no longer accepts (the session stored before
 * the start, on Robolectric's default size: see storeDemoSession).
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule) {
        // Tests named loggingOut… start with a real token issued by the backend. Every other test
        // starts with a token that the backend never issued.
        if (it.methodName.startsWith("loggingOut")) storeDemoSession()
        else runBlocking { App.securedStorage.storeString(KEY_USER_TOKEN, "expired-token") }
    }

    @Test
    fun loggingOutFromTheDrawerForgetsTheTokenAndTheUser() = runBlocking {
        rule.settle()
        // There is no login button, so the stored session was accepted at launch.
        rule.onNodeWithText("Log in").assertDoesNotExist()
        rule.fromDrawer("Disconnection")

        // Logging out finishes asynchronously, so the test waits for the login button to come
        // back.
        rule.until { rule.exists("Log in") }
        assertFalse(App.userService.isUserLogged())
        assertNull(App.securedStorage.getString(KEY_USER_TOKEN))
        assertNull(App.userService.getLocalUser())
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSessionAtTheStart() = runBlocking {
        rule.settle()

        // The launch's check with the refused token ends in the logged-out Home, and the token is
        // then gone from secured storage.
        rule.until { rule.exists("Log in") }
        assertFalse(App.userService.isUserLogged())
        assertNull(App.securedStorage.getString(KEY_USER_TOKEN))
    }
}
