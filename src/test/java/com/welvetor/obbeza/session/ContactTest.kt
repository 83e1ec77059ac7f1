package com.welvetor.obbeza.session

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.BackendServer
import com.welvetor.obbeza.contact.presentation.ContactRoute
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.contact.usecase.CreateContactRequest
import com.welvetor.obbeza.contact.usecase.GetContactForm
import com.welvetor.obbeza.contact.usecase.SendContactRequest
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.usecase.IsEmailValid
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Write to customer service from the contact form Home's drawer opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class ContactTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()
    private lateinit var nav: NavHostController

    @Before
    fun resetBackend() = BackendServer.reset()

    private fun openContact() {
        val crc = services.crcService
        val viewModel = ContactViewModel(
            IsEmailValid(), services.userService, GetContactForm(crc), LoggerImpl(), SendContactRequest(CreateContactRequest(), crc),
        )
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Home") }
                composable<Screen.Contact> { Hosted(viewModel) { ContactRoute(nav) } }
            }
        }
        rule.runOnUiThread { nav.navigate(Screen.Contact) }
        rule.until { rule.exists("Text field category place holder") }
    }

    private fun pick(menu: String, entry: String) {
        rule.onNodeWithText(menu).performClick()
        rule.settle()
        rule.onNodeWithText(entry).performClick()
        rule.settle()
    }

    private fun fillSubject() {
        pick("Text field category place holder", "Informations generales")
        pick("Text field sub category place holder", "Offres et tarifs")
        pick("Text field item place holder", "Abonnements")
    }

    @Test
    fun aVisitorsRequestReachesCustomerServiceAndTheSuccessDialogLeadsBack() {
        openContact()
        rule.field("Hint email").performTextInput("visitor@mail.example")
        rule.field("Last name textfield").performTextInput("Durand")
        rule.field("First name textfield").performTextInput("Alex")
        fillSubject()
        rule.field("Contact form message hint").performTextInput("Is there a student price?")
        rule.onNodeWithText("Button send").performClick()

        rule.until { rule.exists("Contact form success title") }
        rule.onNodeWithText("Legalmessagebloctel button").performClick()
        rule.settle()
        assertTrue(nav.currentDestination!!.hasRoute<Screen.Home>())
    }

    @Test
    fun aBadEmailOrAnEmptyMessageIsShownAndNothingIsSent() {
        openContact()
        fillSubject()
        rule.onNodeWithText("Button send").performClick()
        rule.settle()
        rule.onAllNodesWithText("Input error empty", useUnmergedTree = true).assertCountEquals(2)

        rule.field("Hint email").performTextInput("visitor@")
        rule.field("Contact form message hint").performTextInput("Hello")
        rule.onNodeWithText("Button send").performClick()
        rule.settle()
        rule.onNodeWithText("Input error email", useUnmergedTree = true).assertExists()
        assertFalse(rule.exists("Contact form success title"))
    }

    @Test
    fun aLoggedInUserSendsWithoutContactDetailsAndSeesTheAccountSubjects() = runBlocking {
        services.userService.login("demo@bikeshare.example", "Demo-1234")
        openContact()

        assertFalse(rule.exists("Hint email"))
        pick("Text field category place holder", "Mon compte")
        pick("Text field sub category place holder", "Supprimer mon compte")
        pick("Text field item place holder", "Donnees personnelles")
        rule.field("Contact form message hint").performTextInput("Please delete my data")
        rule.onNodeWithText("Button send").performClick()
        rule.until { rule.exists("Contact form success title") }
    }
}
