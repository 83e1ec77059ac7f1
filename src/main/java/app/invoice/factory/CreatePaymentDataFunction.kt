/*
 * Builds a deferred suspend call that asks the view model's payment service to create payment data
 * for an invoice operation, assembled from the view model's arguments.
 */
package app.invoice.factory

import com.welvetor.obbeza.feature.invoice.presentation.payment.PaymentInvoiceViewModel
import com.welvetor.obbeza.feature.payment.service.PaymentService

object CreatePaymentDataFunction {
    /**
     * The amount, order id and reference are read from the arguments each time the lambda runs,
     * not when it is built.
     */
    internal fun PaymentStartInvoiceCreatePaymentDataFunction(paymentInvoiceViewModel: PaymentInvoiceViewModel): suspend () -> PaymentService.PaymentResult =
        {
            paymentInvoiceViewModel.paymentService.createPaymentData(
                PaymentService.Operation.Invoice(
                    paymentInvoiceViewModel.args.sumToPayCents,
                    paymentInvoiceViewModel.args.orderId,
                    paymentInvoiceViewModel.args.reference,
                )
            )
        }
}
