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
import androidx.navigation.navigation
import androidx.navigation.toRoute
import backend.BackendServer
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordRoute
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.settle
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reset a forgotten password from the screen the login's "forgotten password" link opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class ResetPasswordTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()
    private lateinit var nav: NavHostController

    @Before
    fun openResetPassword() {
        BackendServer.reset()
        val viewModel = ResetPasswordViewModel(services.resetPasswordService, LoggerImpl())
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Login) {
                composable<Screen.Login> { Text("Login") }
                navigation<Graph.ResetPasswordGraph>(startDestination = Screen.ResetPassword) {
                    composable<Screen.ResetPassword> { Hosted(viewModel) { ResetPasswordRoute(nav) } }
                    composable<Screen.ResetPasswordDone> {
                        ResetPasswordDoneRoute(nav, it.toRoute<Screen.ResetPasswordDone>().login)
                    }
                }
            }
        }
        rule.runOnUiThread { nav.navigate(Screen.ResetPassword) }
        rule.settle()
    }

    private fun askFor(login: String) {
        rule.field("Login text field").performTextInput(login)
        rule.onNodeWithText("Next").performClick()
        rule.until { nav.currentDestination!!.hasRoute<Screen.ResetPasswordDone>() }
        rule.settle()
    }

    @Test
    fun theRequestForALoginShowsTheDonePageWithThatLogin() {
        askFor("demo@bikeshare.example")

        rule.onNodeWithText("Forget password success subtitle demo@bikeshare.example").assertExists()
        rule.onNodeWithText("Forget password finish").performClick()
        rule.settle()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.ResetPassword>())
    }

    @Test
    fun anUnknownLoginLooksLikeAKnownOneAndAnEmptyOneCannotBeSent() {
        rule.onNodeWithText("Next").assertIsNotEnabled()

        askFor("nobody@bikeshare.example")

        rule.onNodeWithText("Forget password success subtitle nobody@bikeshare.example").assertExists()
    }
}
