/*
 * Turns a payment service result into a state update on the invoice view model, sending success
 * and failure through the same state updater.
 */
package app.invoice.factory

import app.payment.presentation.PaymentStateUpdater
import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel
import com.welvetor.obbeza.feature.payment.service.PaymentService

object PaymentResultHandler {
    internal fun handlePaymentResultPaymentResult(paymentInvoiceViewModel: PaymentInvoiceViewModel): suspend (PaymentService.PaymentResult) -> Unit =
        { result ->
            val (action, bytes) = when (result) {
                // Failure carries no data, so it becomes an empty action and a zero-length byte
                // array before the shared update.
                PaymentService.PaymentResult.Failure -> "" to ByteArray(0)
                is PaymentService.PaymentResult.Success -> result.action to result.bytes
            }
            paymentInvoiceViewModel.updateState { PaymentStateUpdater(action, bytes, 1)(it) }
        }
}
