package com.welvetor.obbeza.session

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.LinkAnnotation
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import backend.BackendServer
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.usecase.IsEmailValid
import com.welvetor.obbeza.core.common.usecase.IsNameValid
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.BuildPhoneNumberForServer
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.ExtractPhoneCountryCode
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getInternationalExampleWithoutPhoneCode
import com.welvetor.obbeza.feature.cgau.navigation.cgauTypeNav
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionRoute
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.CreateAndLogUser
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.GetDefaultPinCode
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.IsBirthDateValid
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.settle
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create an account from the form the login screen's "subscribe" link opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class RegisterTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()
    private lateinit var nav: NavHostController
    private lateinit var viewModel: SubscriptionViewModel

    @Before
    fun openForm() {
        BackendServer.reset()
        val users = services.userService
        viewModel = SubscriptionViewModel(
            IsBirthDateValid(), IsEmailValid(), IsPasswordValid(), IsNameValid(),
            CreateAndLogUser(BuildPhoneNumberForServer(ExtractPhoneCountryCode(), LoggerImpl()), GetDefaultPinCode(), users, LoginAndFetchUser(users)),
        )
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Home") }
                composable<Screen.Subscribe> { Hosted(viewModel) { SubscriptionRoute(nav) } }
                composable<Screen.Cgau>(typeMap = cgauTypeNav) { Text("Terms") }
            }
        }
        rule.runOnUiThread { nav.navigate(Screen.Subscribe) }
        rule.settle()
    }

    /** The first (civility) or second (birth date) of the form's clickable boxes. */
    private fun box(index: Int) =
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Civility text field mandatory")), useUnmergedTree = true)[index]

    private fun fill(email: String, confirmation: String = "Secret-1234!") {
        box(0).performClick()
        rule.onNodeWithText("Madam civility").performClick()
        // The calendar opens on today (see the under-age case); a past date is handed over as the
        // calendar hands its choice.
        rule.runOnUiThread {
            val birthDate = LocalDate.of(1995, 6, 15).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            viewModel.onAction(SubscriptionAction.OnBirthDateChanged(birthDate))
        }
        rule.field("Hint first name").performTextInput("Lea")
        rule.field("Hint last name").performTextInput("Moreau")
        rule.field("Hint email").performTextInput(email)
        rule.field(getInternationalExampleWithoutPhoneCode(getDefaultCountry())).performTextInput("2015550123")
        rule.field("Hint password").performTextInput("Secret-1234!")
        rule.field("Hint confirm password").performTextInput(confirmation)
        rule.settle()
    }

    private fun send() {
        rule.onNodeWithText("Accept and continue").performClick()
        rule.until { !viewModel.currentState.inFlight }
        rule.settle()
    }

    @Test
    fun aNewAccountIsCreatedLoggedInAndHomeComesBack() = runBlocking {
        fill("lea.moreau@mail.example")
        send()

        assertTrue(nav.currentDestination!!.hasRoute<Screen.Home>())
        assertNotNull(services.storage.getString(KEY_USER_TOKEN))
        val user = services.userService.getLocalUser()!!
        assertEquals("lea.moreau@mail.example", user.email)
        assertEquals(LocalDate.of(1995, 6, 15), user.birthDate)
        assertEquals("1506", user.pinCode)
    }

    @Test
    fun aTakenEmailAMismatchAndAChildAreRefusedOnTheForm() = runBlocking {
        fill("demo@bikeshare.example", confirmation = "Secret-9999!")
        send()
        rule.onNodeWithText("Error not maching passwords", useUnmergedTree = true).assertExists()

        rule.onAllNodes(hasSetTextAction(), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }
            .performTextReplacement("Secret-1234!")
        send()
        rule.onNodeWithText("Login already exists", useUnmergedTree = true).assertExists()
        assertNull(services.storage.getString(KEY_USER_TOKEN))

        box(1).performScrollTo().performClick()
        rule.onNodeWithText("Ok").performClick()
        send()
        rule.onNodeWithText("Subscribe child error alert").assertExists()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.Subscribe>())
    }

    @Test
    fun theTermsLinksOpenTheLegalNoticeAndTheTermsOfUse() {
        // Robolectric's text layout doesn't place links where a tap can hit them: each link is
        // followed as its tap would, through the listener the screen gave it.
        val text = rule.onNode(hasText("Subscribe accept", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text][0]
        val links = text.getLinkAnnotations(0, text.length).map { it.item as LinkAnnotation.Clickable }
        assertEquals(listOf("legal mentions", "cgu"), text.getLinkAnnotations(0, text.length).map { text.text.substring(it.start, it.end) })

        listOf(CgauType.LegalMention, CgauType.Long).forEachIndexed { index, type ->
            rule.runOnUiThread { links[index].linkInteractionListener!!.onClick(links[index]) }
            rule.settle()
            assertEquals(type, nav.currentBackStackEntry!!.toRoute<Screen.Cgau>().type)
            rule.runOnUiThread { nav.popBackStack() }
            rule.settle()
        }
    }
}
