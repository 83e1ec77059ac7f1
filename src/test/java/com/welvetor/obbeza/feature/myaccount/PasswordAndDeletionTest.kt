package com.welvetor.obbeza.feature.myaccount

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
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
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h3000dp")
class PasswordAndDeletionTest {
    private lateinit var account: Account

    @get:Rule(order = 0)
    val services = object : ExternalResource() {
        override fun before() {
            Backend.start()
            BackendServer.reset()
            account = Account().apply { logInDemoUser() }
            AccountActivity.register()
            AccountActivity.viewModels = account.viewModels
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<AccountActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun tap(label: String) = rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()

    /** My account, then its login-and-password card's modify button (the second one). */
    private fun openChangePassword() {
        rule.runOnUiThread { rule.activity.show(Account.MY_ACCOUNT) }
        rule.settle()
        rule.onAllNodesWithText(text(R.string.modify_button))[1].performScrollTo().performClick()
        rule.settle()
    }

    private fun typePasswords(current: String, new: String, confirmation: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(current)
        fields[1].performTextInput(new)
        fields[2].performTextInput(confirmation)
        tap(text(R.string.common_save))
        rule.settle()
    }

    private fun login(password: String) = runBlocking { account.userService.login(Account.DEMO_LOGIN, password) }

    @Test
    fun changingThePasswordChecksTheCurrentOneThenSendsTheNewOne() {
        openChangePassword()
        rule.onNodeWithText(Account.DEMO_LOGIN).assertExists()
        typePasswords(Account.DEMO_PASSWORD, NEW_PASSWORD, NEW_PASSWORD)
        rule.onNodeWithText(text(R.string.change_password_sent_confirmation)).assertExists()
        assertEquals(UserService.LoginResult.Success, login(NEW_PASSWORD))
        assertEquals(UserService.LoginResult.WrongLogin, login(Account.DEMO_PASSWORD))
    }

    @Test
    fun aWrongCurrentPasswordIsShownUnderItsFieldAndNothingChanges() {
        openChangePassword()
        typePasswords("Not-the-1234", NEW_PASSWORD, NEW_PASSWORD)
        rule.onNodeWithText(text(R.string.input_error_password_login)).assertExists()
        assertEquals(UserService.LoginResult.Success, login(Account.DEMO_PASSWORD))
    }

    @Test
    fun passwordMistakesAreShownWithoutAnyRequest() {
        openChangePassword()
        // A confirmation that differs from the new password.
        typePasswords(Account.DEMO_PASSWORD, NEW_PASSWORD, "$NEW_PASSWORD?")
        rule.onNodeWithText(text(R.string.error_not_maching_passwords)).assertExists()
        assertEquals(UserService.LoginResult.Success, login(Account.DEMO_PASSWORD))
    }

    @Test
    fun deletingTheAccountNeedsBothBoxesThenClosesTheSession() {
        rule.runOnUiThread { rule.activity.show(Account.MY_ACCOUNT) }
        rule.settle()
        tap(text(R.string.delete_account))
        rule.settle()
        val cta = rule.onNode(hasText(text(R.string.delete_account)) and hasClickAction())
        cta.assertIsNotEnabled()
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.settle()
        cta.assertIsNotEnabled()
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.settle()
        cta.assertIsEnabled().performClick()
        rule.settle()
        rule.onNodeWithText(text(R.string.delete_account_confirmation_title).uppercase()).assertExists()
        assertFalse(account.isLoggedIn())
        assertEquals(UserService.LoginResult.WrongLogin, login(Account.DEMO_PASSWORD))
    }

    private companion object {
        const val NEW_PASSWORD = "Velo-Paris2025!"
    }
}
