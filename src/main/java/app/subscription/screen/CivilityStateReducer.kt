/*
 * Factories returning state-update lambdas that replace only the civility field through data-class
 * copy, one for subscription state and one for modify-user state.
 */
package app.subscription.screen

import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState

internal fun civilityStateReducer(civility: Civility) = { it: SubscriptionState ->
    it.copy(civility = civility)
}

internal fun modifyUserCivilityStateReducer(civility: Civility) = { it: ModifyUserState ->
    it.copy(civility = civility)
}
