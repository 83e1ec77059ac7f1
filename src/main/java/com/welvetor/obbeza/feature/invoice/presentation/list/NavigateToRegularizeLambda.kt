/*
 * Turns a view model event into navigation: GoToRegularize opens the regularize screen with its
 * fields, and the amount is narrowed from Double to Float.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class NavigateToRegularizeLambda(private val navController: NavController) {
  suspend operator fun invoke(event: InvoiceViewModel.Event) {
    // This when covers the sealed Event type exhaustively, so any new event type needs its own
    // branch here.
    return when(event) {
      is InvoiceViewModel.Event.GoToRegularize -> navController.navigate(Screen.RegularizeInvoice(event.invoiceDate,
      event.invoiceRef, event.invoiceAmount.toFloat(), event.orderId))

    }
  }
}
