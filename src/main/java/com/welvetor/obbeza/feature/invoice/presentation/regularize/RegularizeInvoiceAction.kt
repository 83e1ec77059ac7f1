/*
 * Lists the actions the regularize invoice view model receives: initialization and pay-button
 * taps.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

sealed interface RegularizeInvoiceAction {
  data object OnInit : RegularizeInvoiceAction
  data object OnPayClicked : RegularizeInvoiceAction
}
