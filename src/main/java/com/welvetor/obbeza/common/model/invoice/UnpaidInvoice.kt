/*
 * Describes an unpaid invoice with its amount, due and invoice dates, status string and order id.
 */
package com.welvetor.obbeza.common.model.invoice

import java.time.LocalDate

data class UnpaidInvoice(
    val reference: String,
    val amount: Double,
    val dueDate: LocalDate,
    val status: String,
    val invoiceDate: LocalDate,
    val orderId: String
)
