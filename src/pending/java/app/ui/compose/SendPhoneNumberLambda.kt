package app.ui.compose

import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel

/**
 * Defers sending phoneNumber until invoked and returns whatever sendPhoneNumber returns.
 */
class SendPhoneNumberLambda(
    private val viewModel: PhoneNumberValidationViewModel,
    private val phoneNumber: PhoneNumber,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.sendPhoneNumber(phoneNumber)
    }
}
