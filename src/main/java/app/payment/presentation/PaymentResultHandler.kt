/*
 * Hands a payment result to the view model as a state update, carrying the success's action and
 * bytes, or the failure's empty pair.
 */
package app.payment.presentation

import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel

class PaymentResultHandler(val viewModel: ChangePaymentMeansViewModel) : suspend (PaymentService.PaymentResult) -> Unit {
    override suspend fun invoke(result: PaymentService.PaymentResult) {
        // A failed payment leaves an empty action and no data.
        val (action, bytes) = when (result) {
            PaymentService.PaymentResult.Failure -> "" to ByteArray(0)
            is PaymentService.PaymentResult.Success -> result.action to result.bytes
        }
        // PaymentStateUpdater receives kind 0, but each of its kinds builds the same copy.
        viewModel.updateState { PaymentStateUpdater(action, bytes, 0)(it) }
    }
}
