/*
 * Starts one invoice download by passing its id to the view model's downloadInvoice and returns
 * that call's result.
 */
package app.composeui

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel

class InvoiceDownloadRunner(
    private val viewModel: InvoiceViewModel,
    private val invoiceId: String,
) {
    suspend fun execute() =
        with(viewModel) {
            downloadInvoice.invoke(invoiceId)
        }
}
