/*
 * Builds a state transform for one invoice: with kind 0 it adds invoiceId to
 * downloadingInvoicesReference, and with any other kind it removes it.
 */
package app.composeui

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel

class InvoiceStateUpdater(
    private val viewModel: InvoiceViewModel,
    private val invoiceId: String,
    private val kind: Int,
) : Function1<InvoiceState, InvoiceState> {
    override fun invoke(state: InvoiceState): InvoiceState {
        // downloadingInvoicesReference is read from viewModel.currentState, not from the state
        // argument, while every other field is copied from the argument.
        return when (kind) {
            0 -> {
                state.copy(
                    downloadingInvoicesReference = viewModel.currentState.downloadingInvoicesReference + invoiceId
                )
            }
            else -> {
                state.copy(
                    downloadingInvoicesReference =
                        viewModel.currentState.downloadingInvoicesReference - invoiceId
                )
            }
        }
    }
}
