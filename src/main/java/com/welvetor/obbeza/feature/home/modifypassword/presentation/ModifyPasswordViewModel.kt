/*
 * Drives the change-password screen: onAction receives user actions and rewrites
 * ModifyPasswordState through updateState. A CTA click validates both fields with checkPasswords
 * and copies its error fields into state. Only if the check allows it does the click call
 * changePassword with the new password. onChangePasswordFinished then clears inFlight, sets an
 * error message from resources, and emits ChangePasswordSuccess only on success.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation

import android.content.res.Resources
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.home.modifypassword.usecase.ChangePassword
import com.welvetor.obbeza.feature.home.modifypassword.usecase.CheckPasswords
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val checkPasswords: CheckPasswords,
    private val changePassword: ChangePassword,
    private val resources: Resources
) : BaseViewModel<ModifyPasswordState, ModifyPasswordViewModel.Event>(ModifyPasswordState()) {

    internal fun onAction(action: ModifyPasswordAction) {
        when (action) {
            // Replaces the whole state with defaults, discarding typed passwords, errors and
            // toggles.
            ModifyPasswordAction.Initialize -> updateState { ModifyPasswordState() }
            // Clicks are ignored while either field is blank.
            ModifyPasswordAction.OnCtaClicked -> if (currentState.isCtaEnabled) {
                val result = checkPasswords.invoke(currentState)
                // Only the four error fields come from the check result; typed values and toggles
                // are kept.
                updateState {
                    copy(
                        isErrorInNewPasswordFormat = result.newState.isErrorInNewPasswordFormat,
                        isErrorInPasswordConfirmation = result.newState.isErrorInPasswordConfirmation,
                        errorMessageInPasswordConfirmation = result.newState.errorMessageInPasswordConfirmation,
                        errorMessageInNewPassword = result.newState.errorMessageInNewPassword,
                    )
                }
                if (result.canSendPasswordRequest) {
                    runCoroutineIO(
                        {
                            // inFlight is set before the request, and the password is read from
                            // state at that moment.
                            updateState { copy(inFlight = true) }
                            changePassword(currentState.newPassword)
                        },
                        { changeResult -> onChangePasswordFinished(changeResult) }
                    )
                }
            }
            ModifyPasswordAction.OnToggleNewPasswordClicked -> updateState { copy(showNewPassword = !showNewPassword) }
            ModifyPasswordAction.OnToggleConfirmationPasswordClicked -> updateState {
                copy(showConfirmationPassword = !showConfirmationPassword)
            }
            is ModifyPasswordAction.OnNewPasswordChanged -> updateState { copy(newPassword = action.password) }
            is ModifyPasswordAction.OnConfirmationPasswordChanged -> updateState { copy(passwordConfirmation = action.password) }
        }
    }

    // Maps the change result to an error message; only a success emits the event.
    private fun onChangePasswordFinished(result: ChangePassword.Result) {
        // Empty by default, so a technical error or success clears any earlier message.
        var errorMessage = ""
        val isSuccess = when (result) {
            ChangePassword.Result.SUCCESS -> true
            ChangePassword.Result.ERROR_CHANGING_PASSWORD -> {
                errorMessage = resources.getString(R.string.input_error_password)
                false
            }
            // No message is shown for a technical error; only inFlight is reset.
            ChangePassword.Result.TECHNICAL_ERROR -> false
            ChangePassword.Result.PASSWORD_ALREADY_USED -> {
                errorMessage = resources.getString(R.string.same_password_already_used)
                false
            }
        }
        // Runs for every result: inFlight drops back to false and the check's message in
        // errorMessageInNewPassword is overwritten.
        updateState { copy(inFlight = false, errorMessageInNewPassword = errorMessage) }
        if (isSuccess) {
            sendEvent(Event.ChangePasswordSuccess)
        }
    }

    sealed interface Event {
        data object ChangePasswordSuccess : Event
    }
}
