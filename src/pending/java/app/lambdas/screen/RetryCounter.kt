/*
 * Increments the counter held on the view model on each handle call, and applies StateMapper(13)
 * once the counter reaches 3.
 */
package app.lambdas.screen

import app.adapters.StateMapper
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.usecase.SendPhoneNumber

class RetryCounter(
    val viewModel: TypeOptViewModel,
) {
    fun handle(
        sendResult: SendPhoneNumber.Result,
    ) {
        viewModel.counter++
        val shouldDisplayOTPNeedingHelp = viewModel.counter >= 3
        if(shouldDisplayOTPNeedingHelp) {
            viewModel.updateState(StateMapper(13))
        }
    }
}
