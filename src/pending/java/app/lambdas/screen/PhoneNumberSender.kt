/*
 * Sends the phone number from the view model's arguments through that same view model.
 */
package app.lambdas.screen

import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel

class PhoneNumberSender(
    val viewModel: TypeOptViewModel,
) {
    suspend fun send() = viewModel.sendPhoneNumber(
        newPhoneNumber = viewModel.args.newPhoneNumber,
    )
}
