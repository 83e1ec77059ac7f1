/*
 * Starts the payment flow by sending the Start action to the view model; start is a plain call,
 * not a suspending one.
 */
package app.payment

import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction

class StartPaymentCoroutine(
    // ChangePaymentMeansViewModel parent instance.
    private val viewModel: ChangePaymentMeansViewModel,
) {

    fun start() {
        viewModel.onAction(action = PaymentAction.Start)
    }
}
