/*
 * Sets a country on one of three screen states. The kind chosen at construction picks the state
 * type. The incoming state is cast to that type, and a copy carrying the new country is returned.
 */
package app.ui.compose

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState

private class StateCopyCallback(
    private val kind: Int,
    private val country: Country
) : Function1<Any, Any> {
    override fun invoke(state: Any): Any {
        // Kind 0 expects a PhoneNumberValidationState and 1 a SubscriptionState. Any other value
        // expects a ModifyUserState. A state of another type throws ClassCastException.
        return when (kind) {
            0 -> (state as PhoneNumberValidationState).copy(country = country)
            1 -> (state as SubscriptionState).copy(country = country)
            else -> (state as ModifyUserState).copy(country = country)
        }
    }
}
