/*
 * These tests run the forgotten-password flow from Home's login screen against the backend that
 * onlineApp starts. openResetPassword reaches the form, and askFor sends a login and waits for the
 * confirmation page. The page's subtitle names the login that was sent, both for a seeded account
 * and for an unknown one. The Next button stays disabled while the field is empty.
 */
package com.welvetor.obbeza.session

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.settle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reset a forgotten password from the login's "forgotten password" link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class ResetPasswordTest {

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val app = onlineApp(rule)

    private fun openResetPassword() {
        rule.settle()
        rule.onNodeWithText("Log in").performClick()
        rule.settle()
        rule.onNodeWithText("Forget password label").performClick()
        rule.settle()
    }

    /**
     * The request is asynchronous, so the helper waits for the success subtitle before settling.
     */
    private fun askFor(login: String) {
        rule.field("Login text field").performTextInput(login)
        rule.onNodeWithText("Next").performClick()
        rule.until { rule.exists("Forget password success subtitle") }
        rule.settle()
    }

    @Test
    fun theRequestForALoginShowsTheDonePageWithThatLoginAndFinishesOnTheLogin() {
        openResetPassword()
        askFor(DEMO_LOGIN)

        // The subtitle is the label text followed by the login that was sent.
        rule.onNodeWithText("Forget password success subtitle $DEMO_LOGIN").assertExists()
        rule.onNodeWithText("Forget password finish").performClick()
        rule.settle()
        // The finish button leaves the confirmation page.
        rule.onNodeWithText("Forget password success subtitle $DEMO_LOGIN").assertDoesNotExist()
    }

    @Test
    fun anUnknownLoginLooksLikeAKnownOneAndAnEmptyOneCannotBeSent() {
        openResetPassword()
        // Checked before any input: an empty field cannot be sent.
        rule.onNodeWithText("Next").assertIsNotEnabled()

        // This login is in no seeded account, yet it gets the same confirmation page as
        // DEMO_LOGIN.
        askFor("nobody@bikeshare.example")

        rule.onNodeWithText("Forget password success subtitle nobody@bikeshare.example").assertExists()
    }
}
