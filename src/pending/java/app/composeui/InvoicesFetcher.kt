/*
 * Calls the view model's getInvoices.execute and returns its result without touching state.
 */
package app.composeui

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel

class InvoicesFetcher(
    private val viewModel: InvoiceViewModel
) {
    suspend fun fetch() =
        with(viewModel) {
            getInvoices.execute()
        }
}
