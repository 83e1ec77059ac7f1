/*
 * Forwards each received payment URL to the view model as an OnPaymentUrlReceived action and
 * returns the Boolean that the view model answers.
 */
package app.payment

import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction

class PaymentUrlHandler(
    private val viewModel: ChangePaymentMeansViewModel,
    private val kind: Int,
) : (String) -> Boolean {

    override fun invoke(url: String): Boolean {
        // Both branches send the same action, so kind has no effect on the result.
        return when (kind) {
            0 -> {
                viewModel.onAction(
                    action = PaymentAction.OnPaymentUrlReceived(url = url)
                )
            }

            else -> {
                viewModel.onAction(
                    action = PaymentAction.OnPaymentUrlReceived(url = url)
                )
            }
        }
    }
}
