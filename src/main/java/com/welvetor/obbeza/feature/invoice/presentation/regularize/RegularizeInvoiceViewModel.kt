/*
 * Holds the state of the invoice regularization screen and turns user actions into state changes
 * or one-off events. OnInit reads the invoice from the navigation route through GetSavedData,
 * copies it into the state, and stores the amount both as a double and as euro text. OnPayClicked
 * reads that state back and sends GoToPayment with the amount in whole cents. OnInit must
 * therefore run before OnPayClicked, or the payment event carries whatever values
 * RegularizeInvoiceState() starts with.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.core.common.util.toEuro
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt

private const val CENTS_PER_EURO = 100

@HiltViewModel
class RegularizeInvoiceViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val resources: Resources,
) : BaseViewModel<RegularizeInvoiceState, RegularizeInvoiceViewModel.Event>(RegularizeInvoiceState()) {

    fun onAction(action: RegularizeInvoiceAction) {
        when (action) {
            RegularizeInvoiceAction.OnInit -> {
                val invoice = getSavedData()
                // Fill the state from the invoice passed through the navigation route
                updateState {
                    it.copy(
                        orderId = invoice.orderId,
                        reference = invoice.reference,
                        amount = invoice.amount.toDouble(),
                        date = invoice.invoiceDate,
                        amountText = invoice.amount.toDouble().toEuro()
                    )
                }
            }
            // roundToInt rounds the double product rather than cutting it off. A product of
            // 1998.9999999 becomes 1999, where toInt() would give 1998.
            RegularizeInvoiceAction.OnPayClicked ->
                sendEvent(
                    Event.GoToPayment(
                        currentState.orderId,
                        currentState.reference,
                        sumToPayCents = (currentState.amount * CENTS_PER_EURO).roundToInt()
                    )
                )
        }
    }

    /**
     * Decodes the route arguments held in SavedStateHandle as a Screen.RegularizeInvoice. It
     * decodes them again on each call, so each OnInit reads the route afresh.
     */
    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke(): Screen.RegularizeInvoice =
            savedStateHandle.toRoute<Screen.RegularizeInvoice>()
    }

    sealed interface Event {

        /**
         * The sum is whole cents, the euro amount multiplied by CENTS_PER_EURO and rounded.
         */
        data class GoToPayment(val orderId: String, val reference: String, val sumToPayCents: Int) : Event
    }
}
