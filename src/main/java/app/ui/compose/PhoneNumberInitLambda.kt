/*
 * Fills the phone number validation state from the locally stored user when run as a suspend
 * function. The coroutine scope it receives is not used.
 */
package app.ui.compose

import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import kotlinx.coroutines.CoroutineScope

internal class PhoneNumberInitLambda(
    private val viewModel: PhoneNumberValidationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If there is no local user, the state is left unchanged.
        val user = viewModel.userService.getLocalUser() ?: return
        // The stored mobile number is split into a country and a local number. Both then replace
        // the matching fields in a copy of the current state.
        val (country, phone) = viewModel.getCountryAndPhone(user.mobilePhoneNumber)
        viewModel.updateState { state ->
            state.copy(country = country, localPhoneNumber = phone)
        }
    }
}
