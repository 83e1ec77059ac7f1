/*
 * Runs the view model's check-and-change use case with the login, current password and new
 * password taken from its current state, and suspends until the result is returned.
 */
package app.modifypassword

import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword

suspend fun ModifyPasswordViewModel.changePassword(): CheckLoginAndChangePassword.Result =
    checkLoginAndChangePassword(
        currentState.login,
        currentState.currentPassword,
        currentState.newPassword,
    )
