/*
 * Holds the reset-password form state and reacts to screen actions. A login edit updates the
 * state. The next action marks the request as in flight, calls the service through runCoroutineIO,
 * and in the result callback clears the flag and then either logs an error or emits a navigation
 * event.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordService: ResetPasswordService,
    private val logger: Logger // Inject the logger
) : BaseViewModel<ResetPasswordState, ResetPasswordViewModel.Event>(ResetPasswordState()) {

    fun onAction(action: ResetPasswordAction) {
        when (action) {
            is ResetPasswordAction.OnLoginChanged ->
                updateState {
                    copy(login = action.login)
                }

            ResetPasswordAction.OnNextClicked -> {
                updateState {
                    copy(inFlight = true)
                }
                // Captured once here, so the service call and the navigation event use the same
                // login even if the field is edited while the request runs.
                val login = currentState.login
                runCoroutineIO(
                    { resetPasswordService.resetPassword(login) },
                    { result ->
                        updateState {
                            // Cleared before branching, so the in-flight state ends on both
                            // outcomes.
                            copy(inFlight = false)
                        }
                        when (result) {
                            // An error is only logged, with no event, so the screen stays in place
                            // with the entered login.
                            ResetPasswordService.Result.Error -> logger.e("Error while asking to reset password")
                            ResetPasswordService.Result.Success -> {
                                sendEvent(
                                    Event.GoToNextScreen(
                                        login
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    sealed interface Event {
        data class GoToNextScreen(val login: String) : Event
    }
}
