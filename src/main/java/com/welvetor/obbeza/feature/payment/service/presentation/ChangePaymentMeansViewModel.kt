/*
 * Drives the change-payment-means screen from two PaymentAction kinds. Start marks the state in
 * flight and runs CreatePaymentDataAction with PaymentResultHandler through the base class's
 * runCoroutineIO. Each received URL is classified by PaymentService: SUCCESS sends a one-off
 * event, PAYMENT_ERROR clears the in-flight flag and raises the error dialog, and CANCELLED or
 * OTHER change nothing.
 */
package com.welvetor.obbeza.feature.payment.service.presentation

import app.payment.presentation.CreatePaymentDataAction
import app.payment.presentation.PaymentResultHandler
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.payment.service.PaymentService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChangePaymentMeansViewModel @Inject constructor(
    internal val paymentService: PaymentService
) : BaseViewModel<PaymentState, ChangePaymentMeansViewModel.Event>(PaymentState()) {

    sealed interface Event {
        data object Success : Event
    }

    fun onAction(action: PaymentAction): Boolean {
        when (action) {
            PaymentAction.Start -> {
                updateState { copy(inFlight = true) }

                runCoroutineIO(CreatePaymentDataAction(this), PaymentResultHandler(this))

                return false
            }

            is PaymentAction.OnPaymentUrlReceived -> {
                val result = paymentService.checkReturnedUrl(action.url)
                when (result) {
                    PaymentService.CheckUrlResult.SUCCESS -> sendEvent(Event.Success)

                    PaymentService.CheckUrlResult.PAYMENT_ERROR -> updateState {
                        copy(
                            inFlight = false,
                            showPaymentErrorDialog = SingleEvent(true)
                        )
                    }

                    PaymentService.CheckUrlResult.CANCELLED -> {
                        // Nothing to do
                    }

                    PaymentService.CheckUrlResult.OTHER -> {
                        // Nothing to do
                    }
                }

                // The result is true for every recognised outcome, including CANCELLED, and false
                // only for OTHER; Start always returns false.
                return result != PaymentService.CheckUrlResult.OTHER
            }
        }
    }
}
