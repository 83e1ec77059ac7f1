package com.welvetor.obbeza.session

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginRoute
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log in from the login screen, opened over Home as the Home login button opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class LoginTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()
    private lateinit var nav: NavHostController

    @Before
    fun openLogin() {
        BackendServer.reset()
        val viewModel = LoginViewModel(LoginAndFetchUser(services.userService))
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Home") }
                composable<Screen.Login> { Hosted(viewModel) { LoginRoute(nav) } }
                composable<Screen.ResetPassword> { Text("Reset") }
                composable<Screen.Subscribe> { Text("Subscribe") }
            }
        }
        rule.runOnUiThread { nav.navigate(Screen.Login) }
        rule.settle()
    }

    private fun logIn(password: String) {
        rule.field("Login text field").performTextInput("demo@bikeshare.example")
        rule.field("Password text field").performTextInput(password)
        rule.onNodeWithText("Connexion button").performClick()
        rule.until { nav.currentDestination!!.hasRoute<Screen.Home>() || rule.exists("Login incorrect login") }
    }

    @Test
    fun theDemoAccountLogsInKeepsItsTokenAndReturnsHome() = runBlocking {
        logIn("Demo-1234")

        assertTrue(nav.currentDestination!!.hasRoute<Screen.Home>())
        assertTrue(services.storage.getString(KEY_USER_TOKEN)!!.isNotEmpty())
        assertEquals("demo@bikeshare.example", services.userService.getLocalUser()!!.login)
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndStoresNothing() = runBlocking {
        logIn("wrong")

        rule.onNodeWithText("Login incorrect login").assertExists()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.Login>())
        assertNull(services.storage.getString(KEY_USER_TOKEN))
    }

    @Test
    fun anEmptyPasswordKeepsTheButtonOffAndTheLinksOpenTheirScreens() {
        rule.field("Login text field").performTextInput("demo@bikeshare.example")
        rule.onNodeWithText("Connexion button").assertIsNotEnabled()

        rule.onNodeWithText("Forget password label").performClick()
        rule.settle()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.ResetPassword>())
        rule.runOnUiThread { nav.popBackStack() }
        rule.settle()
        rule.onNodeWithText("Login subscribe").performClick()
        rule.settle()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.Subscribe>())
    }
}
