package com.welvetor.obbeza.feature.myaccount.modifypassword.usecase

import android.content.res.Resources
import com.welvetor.obbeza.core.common.usecase.IsPasswordValid
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import javax.inject.Inject

class CheckPasswords @Inject constructor(
    private val isPasswordValid: IsPasswordValid,
    private val resources: Resources
) {
    /**
     * Derives whether the request can be sent, error flags and messages from the three password
     * fields. The
     * current-password error is always reset here.
     */
    operator fun invoke(state: ModifyPasswordState): Result {
        val isPasswordValid = isPasswordValid(state.newPassword)
        val isNewPasswordSameAsCurrentVelocityPassword = state.newPassword == state.currentPassword
        val isPasswordConfirmationMatchingNewPassword = state.passwordConfirmation == state.newPassword
        val canSendPasswordRequest =
            isPasswordValid && !isNewPasswordSameAsCurrentVelocityPassword && isPasswordConfirmationMatchingNewPassword
        // A confirmation mismatch flags only the confirmation field, where its message goes.
        val hasErrorOnPasswordField = !isPasswordValid || isNewPasswordSameAsCurrentVelocityPassword
        val hasErrorOnPasswordConfirmationField = !isPasswordConfirmationMatchingNewPassword
        // Example: current "abc123", new "abc123", matching confirmation: canSendPasswordRequest
        // is false and the new-password field is flagged.
        val samePasswordErrorMessage = when {
            !isNewPasswordSameAsCurrentVelocityPassword -> ""
            else -> resources.getString(R.string.same_password_already_used)
        }
        // The rules message wins over the mismatch message. The same-password case is reported
        // only under the new password.
        val errorMessage = when {
            !isPasswordValid -> resources.getString(R.string.subscribe_password_rules)
            !isPasswordConfirmationMatchingNewPassword -> resources.getString(R.string.error_not_maching_passwords)
            else -> ""
        }
        val newState = state.copy(
            isErrorInCurrentPassword = false,
            isErrorInNewPasswordFormat = hasErrorOnPasswordField,
            isErrorInPasswordConfirmation = hasErrorOnPasswordConfirmationField,
            errorMessageInCurrentPassword = "",
            errorMessageInNewPassword = samePasswordErrorMessage,
            errorMessageInPasswordConfirmation = errorMessage
        )
        return Result(newState = newState, canSendPasswordRequest = canSendPasswordRequest)
    }

    data class Result(
        val newState: ModifyPasswordState,
        val canSendPasswordRequest: Boolean
    )
}
