/*
 * Closed set of five invoice-list events, so an exhaustive `when` over InvoiceAction must handle
 * initialize, refresh, load-more, download-by-reference and pay.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice

sealed interface InvoiceAction {
    data object Initialize : InvoiceAction
    data object OnRefresh : InvoiceAction
    data object OnLoadMoreClicked : InvoiceAction
    data class OnDownloadClicked(val reference: String) : InvoiceAction
    data class OnPayClicked(val unpaidInvoice: UnpaidInvoice) : InvoiceAction
}
