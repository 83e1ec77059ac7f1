/*
 * Checks the new password and its confirmation and returns the next ModifyPasswordState along with
 * whether the change request may be sent. The password must pass IsPasswordValid and exactly equal
 * the confirmation. When both hold, the returned state is already marked in flight, so the caller
 * should send the request only on canSendPasswordRequest.
 */
package com.welvetor.obbeza.feature.home.modifypassword.usecase

import android.content.res.Resources

import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState

import javax.inject.Inject

class CheckPasswords @Inject constructor(
    private val isPasswordValid: IsPasswordValid,
    private val resources: Resources,
) {

    data class Result(
        val newState: ModifyPasswordState,
        val canSendPasswordRequest: Boolean
    )

    operator fun invoke(state: ModifyPasswordState): Result {
        val isNewPasswordValid = isPasswordValid(state.newPassword)
        val isPasswordsMatching = state.passwordConfirmation == state.newPassword
        val canSendPasswordRequest = isNewPasswordValid && isPasswordsMatching
        return Result(
            newState = state.copy(
                inFlight = canSendPasswordRequest,
                isErrorInNewPasswordFormat = !isNewPasswordValid,
                isErrorInPasswordConfirmation = !isPasswordsMatching,
                errorMessageInNewPassword = when {
                    // The format error wins: if the password is invalid and also mismatched, both
                    // error flags are set but only the rules message is shown.
                    !isNewPasswordValid -> resources.getString(R.string.subscribe_password_rules)
                    !isPasswordsMatching -> resources.getString(R.string.error_not_maching_passwords)
                    else -> ""
                }
            ),
            canSendPasswordRequest = canSendPasswordRequest
        )
    }
}
