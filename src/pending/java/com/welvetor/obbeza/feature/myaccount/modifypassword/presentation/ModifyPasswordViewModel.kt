package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation

import android.content.res.Resources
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
    private val checkLoginAndChangePassword: CheckLoginAndChangePassword,
    private val resources: Resources
) : BaseViewModel<ModifyPasswordState, ModifyPasswordViewModel.Event>(
    initialState = ModifyPasswordState()
) {

    /**
     * The state is always replaced through updateState with a copy, so each action changes only
     * the fields named in its branch.
     */
    internal fun onAction(action: ModifyPasswordAction) {
        when (action) {
            ModifyPasswordAction.Init -> {
                // If no local user is stored, user stays null and the later request logs in with
                // an empty login.
                userService.getLocalUser()?.let { user ->
                    updateState {
                        copy(user = user)
                    }
                }
            }

            ModifyPasswordAction.OnCtaClicked -> {
                // Clicks are ignored while the button is disabled; the check below recomputes
                // isCtaEnabled from the three fields.
                if (currentState.isCtaEnabled) {
                    val checkResult = checkPasswords(currentState)
                    // The check's result replaces the whole state, so every error flag and message
                    // is reset on each submit.
                    updateState {
                        checkResult.newState
                    }
                    if (checkResult.canSendPasswordRequest) {
                        runCoroutineIO(
                            {
                                // Runs on the IO dispatcher and reads currentState when it runs,
                                // not when the button was clicked.
                                checkLoginAndChangePassword(
                                    login = currentState.user?.email.orEmpty(),
                                    currentPassword = currentState.currentPassword,
                                    newPassword = currentState.newPassword
                                )
                            },
                            { result -> onCheckLoginAndChangePasswordFinished(result) }
                        )
                    }
                }
            }

            ModifyPasswordAction.OnToggleCurrentPasswordClicked -> {
                updateState {
                    copy(isCurrentPasswordVisible = isCurrentPasswordVisible.not())
                }
            }

            ModifyPasswordAction.OnToggleNewPasswordClicked -> {
                updateState {
                    copy(isNewPasswordVisible = isNewPasswordVisible.not())
                }
            }

            ModifyPasswordAction.OnToggleConfirmationPasswordClicked -> {
                updateState {
                    copy(isPasswordConfirmationVisible = isPasswordConfirmationVisible.not())
                }
            }

            is ModifyPasswordAction.OnCurrentPasswordChanged -> {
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
     * Maps the use case result onto the screen state. TECHNICAL_ERROR sets neither flag, so it
     * only clears the current-password error.
     */
    private fun onCheckLoginAndChangePasswordFinished(result: CheckLoginAndChangePassword.Result) {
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
        // Set for every result, so a previous wrong-password flag is cleared once any other result
        // arrives.
        updateState {
            copy(isCurrentPasswordError = isWrongCurrentPassword)
        }
        if (isSuccess) {
            updateState {
                copy(isPasswordChanged = true)
            }
            // Returns early so the error branch cannot overwrite a success.
            return
        }
        if (isError) {
            updateState {
                copy(isPasswordChanged = false)
            }
        }
    }

    sealed interface Event {
        data object GoBack : Event
    }
}
