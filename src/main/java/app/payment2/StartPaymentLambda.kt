/*
 * Starts the payment flow by sending PaymentAction.Start to the given ChangePaymentMeansViewModel
 * each time the instance is called.
 */
package app.payment2

import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction

class StartPaymentLambda(
    private val viewModel: ChangePaymentMeansViewModel,
) {
    suspend operator fun invoke() {
        viewModel.onAction(PaymentAction.Start)
    }
}
