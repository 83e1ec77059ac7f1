/*
 * Declares three invoice operations: downloading one invoice file by reference, and listing unpaid
 * and paid invoices. Each returns its own sealed result, either Success with the data or an Error
 * with no payload, so callers handle both cases with an exhaustive when.
 */
package com.welvetor.obbeza.feature.invoice.service

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.feature.invoice.model.InvoiceFile

interface InvoiceService {
    suspend fun downloadInvoice(reference: String): InvoiceResult
    suspend fun getUnpaidInvoices(): UnpaidInvoicesResult
    suspend fun getPaidInvoices(): PaidInvoicesResult

    sealed interface InvoiceResult {
        data class Success(val invoice: InvoiceFile) : InvoiceResult

        /**
         * Error holds no cause, so callers learn only that the call failed, not why.
         */
        data object Error : InvoiceResult
    }

    sealed interface UnpaidInvoicesResult {
        data class Success(val unpaidInvoices: List<UnpaidInvoice>) : UnpaidInvoicesResult

        data object Error : UnpaidInvoicesResult
    }

    sealed interface PaidInvoicesResult {
        data class Success(val paidInvoices: List<PaidInvoice>) : PaidInvoicesResult

        data object Error : PaidInvoicesResult
    }
}
