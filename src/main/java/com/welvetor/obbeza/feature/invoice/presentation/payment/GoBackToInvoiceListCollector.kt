/*
 * Turns a payment view-model event into navigation: GoBackToInvoiceList pops the back stack down
 * to Screen.Invoices and keeps that screen.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

internal suspend fun GoBackToInvoiceListCollector(
  event: PaymentInvoiceViewModel.Event,
  navController: NavController,
) {
  when (event) {
    is PaymentInvoiceViewModel.Event.GoBackToInvoiceList -> {
      navController.popBackStack(Screen.Invoices, false, false)
    }
  }
}
