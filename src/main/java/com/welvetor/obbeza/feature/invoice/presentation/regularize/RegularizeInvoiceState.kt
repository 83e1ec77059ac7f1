/*
 * Holds the immutable values the regularize invoice screen renders, with blank strings and a zero
 * amount as defaults.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

data class RegularizeInvoiceState(
  val reference: String = "",
  val amount: Double = 0.0,
  val date: String = "",
  val orderId: String = "",
  val amountText: String = "",
  val referenceText: String = "",
)
