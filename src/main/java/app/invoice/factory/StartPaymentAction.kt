/*
 * Wraps dispatching the start action in a suspend lambda with a coroutine scope receiver, so it
 * can be passed as a coroutine body.
 */
package app.invoice.factory

import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction
import kotlinx.coroutines.CoroutineScope

object StartPaymentActionFunction {
    internal fun StartPaymentAction(paymentInvoiceViewModel: PaymentInvoiceViewModel): suspend CoroutineScope.() -> Unit =
        { paymentInvoiceViewModel.onAction(PaymentAction.Start) }
}
