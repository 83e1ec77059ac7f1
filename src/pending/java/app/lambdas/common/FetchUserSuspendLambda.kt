/*
 * Logs in and fetches the user using the login and password held in the view model's current
 * state.
 */
package app.lambdas.common

import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel

class FetchUserSuspendLambda(val viewModel: LoginViewModel) {
    suspend operator fun invoke(): Any? {
        // The credentials are read each time this is invoked, not when the object is created, and
        // the result of execute is returned unchanged.
        return viewModel.loginAndFetchUser.execute(
            login = viewModel.currentState.login,
            password = viewModel.currentState.password
        )
    }
}
