/*
 * Turns view model events into navigation. GoToPayment opens the InvoicePayment screen with the
 * reference, order id and sum in cents.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class PaymentEventLambda(private val navController: NavController) {

    suspend fun invoke(event: RegularizeInvoiceViewModel.Event) {
        // The when has one branch because Event has one subtype. A new Event subtype makes it fail
        // to compile until handled.
        when (event) {
            is RegularizeInvoiceViewModel.Event.GoToPayment ->
                navController.navigate(
                    Screen.InvoicePayment(
                        event.reference,
                        event.orderId,
                        event.sumToPayCents
                    ),
                )
        }
    }
}
