/*
 * Applies a login result to the view model by emitting the home event on success and then always
 * resetting the error flag.
 */
package com.welvetor.obbeza.feature.onboarding.login.presentation

import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser

class LoginResultHandler(
    private val viewModel: LoginViewModel
) {

    suspend operator fun invoke(event: LoginAndFetchUser.Result) {
        var wrongLogin = false
        when (event) {
            LoginAndFetchUser.Result.WrongLogin -> wrongLogin = true
            LoginAndFetchUser.Result.Success -> viewModel.sendEvent(LoginViewModel.Event.GoToHomeScreen)
            LoginAndFetchUser.Result.TechnicalError -> Unit
        }
        // Only WrongLogin sets isError to true; Success and TechnicalError both set it to false,
        // so a technical failure shows no error.
        viewModel.updateState { state -> state.copy(isError = wrongLogin) }
    }

}
