/*
 * Holds the password-change screen state and reduces user actions onto it through updateState.
 * Text and visibility actions each copy a single field. The CTA action first runs CheckPasswords
 * on the current state and stores the state it returns. Only if every check passed does it start
 * changePassword on an IO coroutine, with handleCheckResult receiving the outcome. Init copies the
 * stored user's email into login. onCheckLoginAndChangePasswordFinished turns a
 * CheckLoginAndChangePassword result into current-password error fields and one-shot success or
 * failure flags.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import android.content.res.Resources
import app.modifypassword.changePassword
import app.modifypassword.handleCheckResult
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckLoginAndChangePassword
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckPasswords
import com.welvetor.obbeza.feature.user.service.UserService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ModifyPasswordViewModel @Inject constructor(
    private val userService: UserService,
    private val checkPasswords: CheckPasswords,
    internal val checkLoginAndChangePassword: CheckLoginAndChangePassword,
    private val resources: Resources
) : BaseViewModel<ModifyPasswordState, ModifyPasswordViewModel.Event>(
    initialState = ModifyPasswordState()
) {

    internal fun onAction(action: ModifyPasswordAction) {
        when (action) {
            ModifyPasswordAction.Init -> {
                // If no local user is stored, login stays empty and the later request logs in with
                // an empty login.
                userService.getLocalUser()?.let { user ->
                    updateState {
                        copy(login = user.email)
                    }
                }
            }

            ModifyPasswordAction.OnCtaClicked -> {
                // A disabled CTA ignores the click entirely: no validation runs and no error
                // fields change.
                if (currentState.isCtaEnabled) {
                    val checkResult = checkPasswords(currentState)
                    // The checked state replaces the whole state, so error flags and messages
                    // refresh even when nothing is sent. For example, a new password equal to the
                    // current one stores the same-password message and sends no request.
                    updateState {
                        checkResult.newState
                    }
                    if (checkResult.canSendPasswordRequest) {
                        // Launched only when all three checks passed; otherwise the user stays on
                        // the form with the errors just stored.
                        runCoroutineIO({ changePassword() }, { result -> handleCheckResult(result) })
                    }
                }
            }

            // Each toggle flips only its own visibility flag and leaves the other two unchanged.
            ModifyPasswordAction.OnToggleCurrentPasswordClicked -> {
                updateState {
                    copy(showCurrentPassword = showCurrentPassword.not())
                }
            }

            ModifyPasswordAction.OnToggleNewPasswordClicked -> {
                updateState {
                    copy(showNewPassword = showNewPassword.not())
                }
            }

            ModifyPasswordAction.OnToggleConfirmationPasswordClicked -> {
                updateState {
                    copy(showConfirmationPassword = showConfirmationPassword.not())
                }
            }

            is ModifyPasswordAction.OnCurrentPasswordChanged -> {
                // Edits only store the text. Errors from the last CTA click stay visible until the
                // next validation.
                updateState {
                    copy(currentPassword = action.password)
                }
            }

            is ModifyPasswordAction.OnNewPasswordChanged -> {
                updateState {
                    copy(newPassword = action.password)
                }
            }

            is ModifyPasswordAction.OnConfirmationPasswordChanged -> {
                updateState {
                    copy(passwordConfirmation = action.password)
                }
            }
        }
    }

    /**
     * Maps the use case result onto the screen state. TECHNICAL_ERROR shows neither dialog, so it
     * only clears the current-password error.
     */
    internal fun onCheckLoginAndChangePasswordFinished(result: CheckLoginAndChangePassword.Result) {
        // Only the wrong-password branch sets this, so it keeps its false default elsewhere.
        // isSuccess and isError are vals assigned exactly once in every branch.
        var isWrongCurrentPassword = false
        val isSuccess: Boolean
        val isError: Boolean
        when (result) {
            CheckLoginAndChangePassword.Result.WRONG_CURRENT_PASSWORD -> {
                isWrongCurrentPassword = true
                isSuccess = false
                isError = false
            }
            CheckLoginAndChangePassword.Result.TECHNICAL_ERROR -> {
                isSuccess = false
                isError = false
            }
            CheckLoginAndChangePassword.Result.SUCCESS -> {
                isSuccess = true
                isError = false
            }
            CheckLoginAndChangePassword.Result.ERROR_CHANGING_PASSWORD -> {
                isSuccess = false
                isError = true
            }
        }
        // Runs for every result, so a success or a change failure also clears an earlier
        // current-password error. The message is emptied whenever the flag is false.
        updateState {
            copy(
                isErrorInCurrentPassword = isWrongCurrentPassword,
                errorMessageInCurrentPassword = if (isWrongCurrentPassword) resources.getString(R.string.input_error_password_login) else "",
            )
        }
        // Success returns early, so the failure flag is never raised with it. Each flag is a new
        // SingleEvent instance, so a repeated result still produces a new value.
        if (isSuccess) {
            updateState {
                copy(showChangePasswordSuccess = SingleEvent(true))
            }
            return
        }
        if (isError) {
            updateState {
                copy(showChangePasswordFailure = SingleEvent(true))
            }
        }
    }

    /**
     * GoBackEventCollector consumes these events and pops the back stack on GoBack.
     */
    sealed interface Event {
        data object GoBack : Event
    }
}
