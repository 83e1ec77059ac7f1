/*
 * Writes a fetched invoice result into the view model's state, replacing the paid and unpaid
 * lists.
 */
package app.composeui

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices

class InvoicesResultHandler(
    private val viewModel: InvoiceViewModel,
) {
    suspend fun handle(result: GetInvoices.Result) {
        viewModel.updateState {
            // showEmptyScreen is true only if both lists are empty. For example, 0 unpaid and 3
            // paid invoices give false.
            it.copy(
                paidInvoices = result.paidInvoices,
                unPaidInvoices = result.unpaidInvoices,
                showEmptyScreen = result.unpaidInvoices.isEmpty() && result.paidInvoices.isEmpty()
            )
        }
    }
}
