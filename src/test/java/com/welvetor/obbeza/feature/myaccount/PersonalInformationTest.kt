/*
 * Robolectric UI tests of the personal information form under My account. Each test edits fields
 * picked by their position, saves, and reads customerDetails back from the backend to check what
 * was stored. A changed email is saved only after the code that BackendServer.sentCode reports for
 * the account's mobile has been typed. Changing the email and the mobile together is refused and
 * leaves the email as it was.
 */
package com.welvetor.obbeza.feature.myaccount

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PersonalInformationTest {
    init {
        Backend.start()
        BackendServer.reset()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun tap(label: String) = rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /**
     * Fetched fresh over HTTP on each call, so it always shows the latest saved state.
     */
    private fun details() = Demo.user().getJSONObject("customerDetails")

    /** My account, then its personal information card's modify button (the first one). */
    private fun openPersonalInformation() {
        rule.logInAndOpen(R.string.my_account)
        // Of the two modify buttons, the first one opens the personal information card.
        rule.onAllNodesWithText(text(R.string.modify_button))[0].performScrollTo().performClick()
        rule.settle()
    }

    @Test
    fun aNewNameIsSavedWithoutAnyCode() {
        openPersonalInformation()
        rule.onNode(hasSetTextAction() and hasText("Martin")).performTextClearance()
        // Once cleared, the field no longer matches "Martin", so it is found again by position, as
        // the second text field.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Durand")
        tap(text(R.string.common_save))
        rule.settle()
        rule.onNodeWithText(text(R.string.user_information_confirmation_popup_message)).assertExists()
        assertEquals("Durand", details().getJSONObject("name").getString("lastName"))
    }

    @Test
    fun aNewEmailIsSavedOnceTheCodeSentToTheMobileIsTyped() {
        openPersonalInformation()
        rule.onNode(hasSetTextAction() and hasText(Demo.LOGIN)).performTextClearance()
        rule.onAllNodes(hasSetTextAction())[2].performTextInput(NEW_EMAIL)
        tap(text(R.string.common_save))
        rule.settle()
        // The code is looked up by the mobile number stored on the account.
        val code = BackendServer.sentCode(details().getJSONObject("contactDetails").getString("mobile"))

        // A wrong code is refused and nothing is saved.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("000000".takeIf { it != code } ?: "111111")
        rule.onNode(hasText(text(R.string.common_confirm)) and hasClickAction()).performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.invalid_optin_code)).assertExists()
        assertEquals(Demo.LOGIN, details().getJSONObject("contactDetails").getString("email"))

        // performTextInput appends, so the wrong code is cleared before the right one is typed.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput(code)
        rule.onNode(hasText(text(R.string.common_confirm)) and hasClickAction()).performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.user_information_confirmation_popup_message)).assertExists()
        assertEquals(NEW_EMAIL, details().getJSONObject("contactDetails").getString("email"))
    }

    @Test
    fun changingBothTheEmailAndTheMobileIsRefused() {
        openPersonalInformation()
        rule.onNode(hasSetTextAction() and hasText(Demo.LOGIN)).performTextClearance()
        rule.onAllNodes(hasSetTextAction())[2].performTextInput(NEW_EMAIL)
        // The fourth text field is taken to be the mobile. It is cleared and then given a new
        // number, so both contact details change in one save.
        rule.onAllNodes(hasSetTextAction())[3].performTextClearance()
        rule.onAllNodes(hasSetTextAction())[3].performTextInput("698765432")
        tap(text(R.string.common_save))
        rule.settle()
        rule.onNodeWithText(text(R.string.account_pop_up_a37_erreur_text)).assertExists()
        // The email is unchanged, so the refused save stored nothing.
        assertEquals(Demo.LOGIN, details().getJSONObject("contactDetails").getString("email"))
    }

    private companion object {
        const val NEW_EMAIL = "camille.martin@bikeshare.example"
    }
}
