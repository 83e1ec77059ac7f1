/*
 * Wraps user creation for the given request in a suspend lambda, so the call runs only when the
 * lambda is invoked.
 */
package app.subscription.screen

import com.welvetor.obbeza.feature.onboarding.subscription.model.RegisterUserRequest
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel

internal fun SubscriptionViewModel.registerUser(request: RegisterUserRequest) =
    suspend {
        createAndLogUser.execute(request)
    }
