/*
 * Wraps a view model and one fixed phone number as a suspend function with no arguments. Calling
 * it sends that number through the view model and returns the send result.
 */
package app.ui.compose

import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber

class SendPhoneNumberLambda(
    private val viewModel: PhoneNumberValidationViewModel,
    private val phoneNumber: PhoneNumber,
) : suspend () -> SendPhoneNumber.Result {
    override suspend fun invoke(): SendPhoneNumber.Result {
        return viewModel.sendPhoneNumber(phoneNumber)
    }
}
