/*
 * Turns login screen actions into state updates and navigation events, starting from a default
 * LoginState. Text edits and the password toggle only copy state. The CTA sets inFlight, runs the
 * login use case through runCoroutineIO, and then either emits the home-screen event or clears
 * inFlight, also flagging an error for a wrong login.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginAndFetchUser: LoginAndFetchUser,
) : BaseViewModel<LoginState, LoginViewModel.Event>(LoginState()) {

    sealed interface Event {
        data object GoToHomeScreen : Event
        data object GoToResetPasswordScreen : Event
    }

    internal fun onAction(action: LoginAction) {
        when (action) {
            LoginAction.OnCtaClicked -> {
                // Ignores taps while a request is running or a field is blank, which also stops
                // duplicate submissions.
                if (!currentState.isCtaEnabled) return

                updateState { it.copy(inFlight = true) }
                runCoroutineIO(
                    { loginAndFetchUser.execute(currentState.login, currentState.password) },
                ) { result ->
                    when (result) {
                        LoginAndFetchUser.Result.Success -> sendEvent(Event.GoToHomeScreen)
                        // A technical error only clears inFlight, so isError keeps its previous
                        // value and the user can tap again.
                        LoginAndFetchUser.Result.TechnicalError -> updateState { it.copy(inFlight = false) }
                        LoginAndFetchUser.Result.WrongLogin -> updateState {
                            it.copy(inFlight = false, isError = true)
                        }
                    }
                }
            }
            LoginAction.OnForgottenPasswordClicked -> sendEvent(Event.GoToResetPasswordScreen)
            is LoginAction.OnLoginChanged -> updateState {
                it.copy(login = action.newLogin)
            }
            LoginAction.OnToggleViewPassword -> updateState { it.copy(showPassword = !it.showPassword) }
            is LoginAction.OnPasswordChanged -> updateState {
                it.copy(password = action.newPassword)
            }
        }
    }
}
