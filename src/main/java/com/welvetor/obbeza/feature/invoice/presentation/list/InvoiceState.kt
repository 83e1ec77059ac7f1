/*
 * Immutable state for the invoice list screen; the two flags are computed from the list fields
 * when each instance is built, so every copy recalculates them.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice

data class InvoiceState(
    val inFlight: Boolean = true,
    val paidInvoices: List<PaidInvoice> = emptyList(),
    val unPaidInvoices: List<UnpaidInvoice> = emptyList(),
    val offset: Int = 0,
    val downloadingInvoicesReference: List<String> = emptyList(),
) {
    /**
     * Worked example with 25 paid invoices: offset 0 gives 25 > 10 and offset 10 gives 25 > 20, so
     * the button shows; offset 20 gives 25 > 30, so it hides.
     */
    val showLoadMoreButton: Boolean = paidInvoices.size > offset + PAID_INVOICE_LIMIT
    val showEmptyScreen: Boolean = paidInvoices.isEmpty() && unPaidInvoices.isEmpty() && !inFlight

    fun isInvoiceDownloading(reference: String): Boolean = reference in downloadingInvoicesReference
}
