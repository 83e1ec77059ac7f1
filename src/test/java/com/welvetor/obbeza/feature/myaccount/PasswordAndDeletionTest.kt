/*
 * Robolectric UI tests of the password-change screen and of account deletion under My account.
 * Each test reaches the screen through the real login, fills the fields in their on-screen order,
 * and checks the backend's side by trying Demo.logIn with the old and new passwords. The deletion
 * test also checks that the session is gone once the flow returns to Home.
 */
package com.welvetor.obbeza.feature.myaccount

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class PasswordAndDeletionTest {
    init {
        Backend.start()
        BackendServer.reset()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun tap(label: String) = rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** My account, then its login-and-password card's modify button (the second one). */
    private fun openChangePassword() {
        rule.logInAndOpen(R.string.my_account)
        // Both cards show a modify button with the same text, so the screen order picks the
        // password card.
        rule.onAllNodesWithText(text(R.string.modify_button))[1].performScrollTo().performClick()
        rule.settle()
    }

    /**
     * The fields are taken by position: current password, new password, then confirmation.
     * performTextInput appends, so each field is assumed to start empty.
     */
    private fun typePasswords(current: String, new: String, confirmation: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(current)
        fields[1].performTextInput(new)
        fields[2].performTextInput(confirmation)
        tap(text(R.string.common_save))
        rule.settle()
    }

    /**
     * A login is tried directly against the backend, so this reflects the stored password, not
     * what the app shows.
     */
    private fun loggedIn(password: String) = Demo.logIn(password) != null

    @Test
    fun changingThePasswordChecksTheCurrentOneThenSendsTheNewOne() {
        openChangePassword()
        rule.onNodeWithText(Demo.LOGIN).assertExists()
        typePasswords(Demo.PASSWORD, NEW_PASSWORD, NEW_PASSWORD)
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertExists()
        assertTrue(loggedIn(NEW_PASSWORD))
        // Once the change is saved, the new password works and the old one is refused.
        assertFalse(loggedIn(Demo.PASSWORD))
    }

    @Test
    fun aWrongCurrentPasswordIsShownUnderItsFieldAndNothingChanges() {
        openChangePassword()
        typePasswords("Not-the-1234", NEW_PASSWORD, NEW_PASSWORD)
        rule.onNodeWithText(text(R.string.input_error_password_login)).assertExists()
        // A wrong current password is refused, and the old password still logs in afterwards.
        assertTrue(loggedIn(Demo.PASSWORD))
    }

    @Test
    fun passwordMistakesAreShownWithoutAnyRequest() {
        openChangePassword()
        // A confirmation that differs from the new password.
        typePasswords(Demo.PASSWORD, NEW_PASSWORD, "$NEW_PASSWORD?")
        rule.onNodeWithText(text(R.string.error_not_maching_passwords)).assertExists()
        // The old password still logs in, so the mismatch was caught before anything was saved.
        assertTrue(loggedIn(Demo.PASSWORD))
    }

    @Test
    fun theCurrentPasswordIsMaskedUntilItsToggleShowsIt() {
        openChangePassword()
        val current = rule.onAllNodes(hasSetTextAction())[0]
        current.performTextInput(Demo.PASSWORD)
        // While masked, the field shows one bullet for each character typed.
        current.assert(shows("\u2022".repeat(Demo.PASSWORD.length)))
        // Its eye button.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasSetTextAction()))[0].performClick()
        rule.settle()
        current.assert(shows(Demo.PASSWORD))
    }

    /** The text a field displays. */
    private fun shows(text: String) = SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(text))

    @Test
    fun deletingTheAccountNeedsBothBoxesThenClosesTheSession() {
        rule.logInAndOpen(R.string.my_account)
        tap(text(R.string.delete_account))
        rule.settle()
        // onNode requires a single match, so at this point only the deletion screen's button may
        // carry this label and be clickable.
        val cta = rule.onNode(hasText(text(R.string.delete_account)) and hasClickAction())
        cta.assertIsNotEnabled()
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.settle()
        // One checked box is not enough, and the button stays disabled until both are checked.
        cta.assertIsNotEnabled()
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.settle()
        cta.assertIsEnabled().performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.delete_account_confirmation_title).uppercase()).assertExists()
        // The login is refused as soon as the confirmation shows, so the account is already
        // deleted on the backend.
        assertFalse(loggedIn(Demo.PASSWORD))
        // Finishing goes back to Home, where the session is gone.
        rule.onNode(hasText(text(R.string.finish)) and hasClickAction()).performClick()
        rule.settle()
        // The login entry is back on Home, so the app no longer holds a session.
        rule.onNodeWithText(text(R.string.connexion_title_label)).assertExists()
    }

    private companion object {
        const val NEW_PASSWORD = "Velo-Paris2025!"
    }
}
