/*
 * Turns each user action on the invoice list into state updates or a one-off navigation event.
 * Initialize and OnRefresh set inFlight, fetch both invoice lists through runCoroutineIO and clear
 * inFlight in either of its two blocks. Downloads record their reference in the state while they
 * run. OnPayClicked changes no state and only emits GoToRegularize.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list

import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices
import com.welvetor.obbeza.feature.invoice.usecase.SendNotificationAndAskForOpen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.format.FormatStyle
import javax.inject.Inject

/**
 * Page step for paid invoices: load-more adds it to offset, and the state compares the list size
 * against offset plus this value.
 */
const val PAID_INVOICE_LIMIT = 10

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val getInvoices: GetInvoices,
    private val downloadInvoice: DownloadInvoice,
    private val sendNotificationAndAskForOpen: SendNotificationAndAskForOpen,
) : BaseViewModel<InvoiceState, InvoiceViewModel.Event>(InvoiceState()) {

    sealed interface Event {
        data class GoToRegularize(
            val invoiceDate: String,
            val invoiceRef: String,
            val invoiceAmount: Double,
            val orderId: String,
        ) : Event
    }

    /**
     * Every branch yields Unit, so the when works as an expression; for that reason the
     * OnLoadMoreClicked branch needs its explicit else Unit.
     */
    internal fun onAction(action: InvoiceAction) = when (action) {
        InvoiceAction.Initialize -> {
            // This is set before the fetch launches, so the screen shows loading and load-more
            // clicks are ignored until results arrive.
            updateState { copy(inFlight = true) }
            runCoroutineIO(
                {
                    // getInvoices returns both lists, read as paid then unpaid.
                    val (paid, unpaid) = getInvoices.execute()
                    updateState { copy(inFlight = false, paidInvoices = paid, unPaidInvoices = unpaid) }
                },
                { updateState { copy(inFlight = false) } },
            )
        }

        // While a load is running the click does nothing; otherwise the offset moves, for example
        // from 0 to 10, which raises the threshold for showLoadMoreButton.
        InvoiceAction.OnLoadMoreClicked -> if (!currentState.inFlight) {
            updateState {
                copy(
                    offset = offset + PAID_INVOICE_LIMIT,
                )
            }
        } else Unit

        // This follows the same flow as Initialize, but offset is kept from the current state
        // rather than reset.
        InvoiceAction.OnRefresh -> {
            updateState { copy(inFlight = true) }
            runCoroutineIO(
                {
                    val (paid, unpaid) = getInvoices.execute()
                    updateState { copy(inFlight = false, paidInvoices = paid, unPaidInvoices = unpaid) }
                },
                { updateState { copy(inFlight = false) } },
            )
        }

        is InvoiceAction.OnDownloadClicked -> {
            // Duplicates are kept, so two clicks on one reference add it twice, and each finished
            // download removes only one copy.
            updateState {
                copy(downloadingInvoicesReference = this.downloadingInvoicesReference + action.reference)
            }
            runCoroutineIO(
                {
                    // The notification is sent only after the file is saved. The row stays marked
                    // as downloading until then; a failed download only clears the mark.
                    val result = downloadInvoice(action.reference)
                    if (result is DownloadInvoice.DownloadInvoiceResult.Success) {
                        sendNotificationAndAskForOpen(result.file)
                    }
                    updateState {
                        copy(downloadingInvoicesReference = this.downloadingInvoicesReference - action.reference)
                    }
                },
                {
                    updateState {
                        copy(downloadingInvoicesReference = this.downloadingInvoicesReference - action.reference)
                    }
                }
            )
        }

        is InvoiceAction.OnPayClicked -> {
            // The event carries the invoice date formatted by displayDate in short style, followed
            // by the reference, amount and order id.
            sendEvent(
                Event.GoToRegularize(
                    action.unpaidInvoice.invoiceDate.displayDate(FormatStyle.SHORT),
                    action.unpaidInvoice.reference,
                    action.unpaidInvoice.amount,
                    action.unpaidInvoice.orderId
                )
            )
        }
    }


}
