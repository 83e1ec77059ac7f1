/*
 * These tests drive the register form end to end: the form is opened from Home's login screen,
 * every field is filled, and the form is sent to the local backend that onlineApp starts and
 * reseeds before each test. openForm, fill and send have to run in that order. fill picks the
 * birth date through pickBirthDate, and pickBirthDate finds the two clickable boxes through box.
 * The checks cover both sides of a send. One side is the session and the stored user that a
 * successful registration leaves behind. The other is the absence of a token after a local refusal
 * (an under-age birth date) or a server refusal (an e-mail that is already taken).
 */
package com.welvetor.obbeza.session

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getDefaultCountry
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getInternationalExampleWithoutPhoneCode
import com.welvetor.obbeza.settle
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create an account from the form that the login screen's "subscribe" link opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class RegisterTest {

    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The chain starts and reseeds the backend and hooks the network callback before the activity
     * is launched, so the first screen already sees a network.
     */
    @get:Rule
    val app = onlineApp(rule)

    /**
     * The first settle lets Home finish composing before its login button is looked up.
     */
    private fun openForm() {
        rule.settle()
        rule.onNodeWithText("Log in").performClick()
        rule.settle()
        rule.onNodeWithText("Login subscribe").performClick()
        rule.settle()
    }

    /** The first (civility) or second (birth date) of the form's clickable boxes. */
    private fun box(index: Int) =
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Civility text field mandatory")), useUnmergedTree = true)[index]

    /**
     * Picks the birth date in the calendar: in [year] (chosen in the picker's year grid, which is
     * lazy and scrolled to it) the 15th of the month the calendar opens on; with no year, the
     * calendar's own choice (today) is confirmed.
     */
    private fun pickBirthDate(year: Int?) {
        // The birth-date box can sit below the visible area even at the PHONE size, so it is
        // scrolled into view before the tap.
        box(1).performScrollTo().performClick()
        rule.settle()
        if (year != null) {
            // This opens the year grid in place of the day grid.
            rule.onNodeWithContentDescription("Activate to change the year").performClick()
            rule.settle()
            // The year grid is lazy, so a given year's item is not in the tree until the grid is
            // scrolled to it. The grid is found through its year descendants, and the scroll is
            // done by node.
            rule.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Navigate to year", substring = true)), useUnmergedTree = true)
                .performScrollToNode(hasText("Navigate to year $year"))
            rule.onNode(hasText("Navigate to year $year") and hasClickAction(), useUnmergedTree = true).performClick()
            rule.settle()
            // This matches the day whose label contains "15, <year>". For 1995 that is the 15th of
            // the month the calendar opened on, in 1995.
            rule.onNode(hasText("15, $year", substring = true) and hasClickAction(), useUnmergedTree = true).performClick()
        }
        // With a null year nothing else is chosen, so the calendar's preselected date (today) is
        // confirmed, which makes the user zero years old.
        rule.onNodeWithText("Ok").performClick()
        rule.settle()
    }

    /**
     * The confirmation defaults to the password typed below. Passing another value is the only way
     * this helper makes the two differ.
     */
    private fun fill(email: String, birthYear: Int?, confirmation: String = "Secret-1234!") {
        // Box 0 is the civility choice. "Madam civility" is the option that the first test expects
        // to come back as Civility.FEMALE.
        box(0).performClick()
        rule.onNodeWithText("Madam civility").performClick()
        rule.settle()
        pickBirthDate(birthYear)
        rule.field("First name").performTextInput("Lea")
        rule.field("Last name").performTextInput("Moreau")
        rule.field("Hint email").performTextInput(email)
        // The phone field is found by its placeholder, which is the example number of the device's
        // default country, so this lookup depends on the locale.
        rule.field(getInternationalExampleWithoutPhoneCode(getDefaultCountry())).performTextInput("2015550123")
        rule.field("Hint password").performTextInput("Secret-1234!")
        rule.field("Hint confirm password").performTextInput(confirmation)
        // Settling after the last input lets the form recompose its validation state before send
        // taps the button.
        rule.settle()
    }

    private fun send() {
        rule.onNodeWithText("Accept and continue").performClick()
        rule.settle()
    }

    @Test
    fun aNewAccountIsCreatedOnTheServerLoggedInAndHomeComesBack() = runBlocking {
        openForm()
        fill("lea.moreau@mail.example", birthYear = 1995)
        send()
        // The request runs in the background. The submit button disappearing means the form has
        // been left, and the settle that follows lets Home compose.
        rule.until { !rule.exists("Accept and continue") }
        rule.settle()

        // Home, with the new user's session (no login button any more).
        rule.onNodeWithText("Where are you going").assertExists()
        // Home shows no login button once a session exists.
        rule.onNodeWithText("Log in").assertDoesNotExist()
        assertNotNull(App.securedStorage.getString(KEY_USER_TOKEN))
        // What the server keeps of the request, as it hands the account back.
        val user = App.userService.getLocalUser()!!
        // The calendar opens on the current month, so the expected birth date is derived here. In
        // March, for example, it is 1995-03-15.
        val month = LocalDate.now(ZoneOffset.UTC).monthValue
        assertEquals("lea.moreau@mail.example", user.email)
        assertEquals(Civility.FEMALE, user.civility)
        assertEquals("Lea", user.firstName)
        assertEquals(LocalDate.of(1995, month, 15), user.birthDate)
        // The expected pin code is the day followed by the two-digit month. For March, "15%02d"
        // with 3 gives "1503".
        assertEquals("15%02d".format(month), user.pinCode)
    }

    @Test
    fun aChildIsRefusedBeforeAnyRequest() = runBlocking {
        openForm()
        // A null year keeps today's date, so the refusal comes from the form itself. The null
        // token below shows that no session was created.
        fill("young@mail.example", birthYear = null)
        send()

        rule.onNodeWithText("Subscribe child error alert").assertExists()
        assertNull(App.securedStorage.getString(KEY_USER_TOKEN))
        // The dialog's way back leads home.
        rule.onNodeWithText("Go back home message").performClick()
        rule.settle()
        assertTrue(rule.exists("Where are you going"))
    }

    @Test
    fun theOppositionListNoticeHasOnlyItsCloseButton() {
        openForm()
        // The info icon beside the notice's title.
        rule.onNode(hasClickAction() and hasContentDescription("") and hasAnySibling(hasText("Legalmessagebloctel title")))
            .performScrollTo().performClick()
        rule.settle()

        rule.onNodeWithText("Legalmessagebloctel text").assertExists()
        // Exactly one clickable node inside the dialog means the dialog offers nothing but its
        // close button.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).assertCountEquals(1)
        rule.onNodeWithText("Commoni understand").performClick()
        rule.settle()
        rule.onNodeWithText("Legalmessagebloctel text").assertDoesNotExist()
    }

    @Test
    fun mismatchedPasswordsThenATakenEmailAreShownOnTheForm() = runBlocking {
        openForm()
        // DEMO_LOGIN already belongs to a seeded account, so once the passwords match the server
        // rejects the e-mail.
        fill(DEMO_LOGIN, birthYear = 1995, confirmation = "Secret-9999!")
        send()
        // The error text is looked up in the unmerged tree because it lives inside the field's
        // merged node.
        rule.onNodeWithText("Error not maching passwords", useUnmergedTree = true).assertExists()

        // The confirmation is the form's last text field.
        rule.onAllNodes(hasSetTextAction(), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }
            .performTextReplacement("Secret-1234!")
        // No settle is needed here: until below waits while the request runs.
        rule.onNodeWithText("Accept and continue").performClick()
        rule.until { rule.exists("Login already exists") }
        // The submit button is still on screen, so the form stays open with the server's error.
        rule.onNodeWithText("Accept and continue").assertExists()
        assertNull(App.securedStorage.getString(KEY_USER_TOKEN))
    }

    /** A phone set to a language without a region: its default country has no example number. */
    @Test
    @Config(qualifiers = "en-$PHONE")
    fun theFormOpensOnAPhoneWhoseLanguageHasNoRegion() {
        // Only the form's opening is checked: fill, which looks the phone field up by its example
        // number, is never called here.
        openForm()
        rule.onNodeWithText("Accept and continue").assertExists()
    }
}
