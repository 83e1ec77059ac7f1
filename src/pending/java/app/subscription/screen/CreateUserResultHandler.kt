/*
 * Maps the user-creation result onto the subscription view model's state. Success sets the created
 * flag, an existing login sets the taken flag, and a technical error sets neither.
 */
package app.subscription.screen

import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel
import com.welvetor.obbeza.feature.onboarding.subscription.usecase.CreateAndLogUser

internal suspend fun SubscriptionViewModel.handleCreateAndLogUserResult(
    createAndLogUserResult: CreateAndLogUser.Result
) {
    var isLoginAlreadyTaken = false
    var isUserCreated = false
    when (createAndLogUserResult) {
        CreateAndLogUser.Result.Success -> {
            isUserCreated = true
        }

        CreateAndLogUser.Result.LoginAlreadyExists -> {
            isLoginAlreadyTaken = true
        }

        // Both flags stay false in this case.
        CreateAndLogUser.Result.TechnicalError -> Unit
    }

    // In every case the in-app loading flag is cleared.
    updateState { state ->
        state.copy(
            isUserCreated = isUserCreated,
            isLoginAlreadyTaken = isLoginAlreadyTaken,
            isLoadingCreateUserInApp = false
        )
    }
}
