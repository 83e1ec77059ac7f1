package app.payment.presentation

import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel

// Asks the payment service for the data of an imprint operation.
class CreatePaymentDataAction(val viewModel: ChangePaymentMeansViewModel) : suspend () -> PaymentService.PaymentResult {
    /**
     * The imprint operation is created with null, and the service's result is returned unchanged.
     */
    override suspend fun invoke(): PaymentService.PaymentResult =
        viewModel.paymentService.createPaymentData(PaymentService.Operation.Imprint(null))
}
