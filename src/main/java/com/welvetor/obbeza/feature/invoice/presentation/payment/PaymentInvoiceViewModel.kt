/*
 * Backs the invoice payment web page. Start decodes the route's Screen.InvoicePayment arguments
 * into args, sets the title and inFlight, and launches the I/O work that fetches the payment data
 * and passes it to the result handler. After that, PaymentService checks each address the web view
 * reports: success sends GoBackToInvoiceList, and a payment error raises a one-shot error dialog.
 * args is lateinit, so Start must run before anything reads it.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.invoice.factory.CreatePaymentDataFunction.PaymentStartInvoiceCreatePaymentDataFunction
import app.invoice.factory.PaymentInvoiceFunction.updateStateInFlightAndTitle
import app.invoice.factory.PaymentResultHandler.handlePaymentResultPaymentResult
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentState
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PaymentInvoiceViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    internal val paymentService: PaymentService,
) : BaseViewModel<PaymentState, PaymentInvoiceViewModel.Event>(PaymentState()) {

    /**
     * Set only by Start and overwritten on every Start, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var args: Screen.InvoicePayment

    internal fun onAction(action: PaymentAction): Boolean {
        when (action) {
            is PaymentAction.Start -> {
                args = getSavedData()

                // Shows the invoice reference as the title with inFlight set. The payment page's
                // address and the form posted to it then become url and postData, and inFlight is
                // cleared.
                updateState { updateStateInFlightAndTitle(this@PaymentInvoiceViewModel)(it) }
                runCoroutineIO(
                    PaymentStartInvoiceCreatePaymentDataFunction(this),
                    handlePaymentResultPaymentResult(this),
                )
                return false
            }

            is PaymentAction.OnPaymentUrlReceived -> {
                val result = paymentService.checkReturnedUrl(action.url)
                when (result) {
                    PaymentService.CheckUrlResult.SUCCESS -> sendEvent(Event.GoBackToInvoiceList)
                    // inFlight is cleared and the dialog flag is wrapped in SingleEvent, which the
                    // screen reads with getAndReset, so the dialog shows once per error.
                    PaymentService.CheckUrlResult.PAYMENT_ERROR -> updateState {
                        copy(inFlight = false, showPaymentErrorDialog = SingleEvent(true))
                    }

                    // A cancellation changes no state and sends no event, but it still returns
                    // true below.
                    PaymentService.CheckUrlResult.CANCELLED,
                    PaymentService.CheckUrlResult.OTHER -> {}
                }
                // Returns true for SUCCESS, PAYMENT_ERROR and CANCELLED, and false only when the
                // address is not recognized (OTHER).
                return result != PaymentService.CheckUrlResult.OTHER
            }
        }
    }

    interface Event {
        data object GoBackToInvoiceList : Event
    }

    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke() = savedStateHandle.toRoute<Screen.InvoicePayment>()
    }
}
