/*
 * Supplies two lambdas bound to an invoice payment view model. One forwards a received payment URL
 * to the view model as an action; the other marks a payment state as in flight.
 */
package app.invoice.factory

import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentState

object PaymentInvoiceFunction {
    internal fun paymentActionOnPaymentUrlReceived(paymentInvoiceViewModel: PaymentInvoiceViewModel): (String) -> Unit =
        { url -> paymentInvoiceViewModel.onAction(PaymentAction.OnPaymentUrlReceived(url)) }

    /**
     * The title comes from the invoice reference, and every other state field is carried over by
     * the copy.
     */
    internal fun updateStateInFlightAndTitle(paymentInvoiceViewModel: PaymentInvoiceViewModel): (PaymentState) -> PaymentState =
        { state -> state.copy(inFlight = true, title = paymentInvoiceViewModel.args.reference) }
}
