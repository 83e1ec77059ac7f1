/*
 * Finishes one invoice download. A Success result passes its file to the view model's
 * sendNotificationAndAskForOpen, and an Error result adds no extra step.
 */
package app.composeui

import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceViewModel
import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice

class InvoiceDownloadResultHandler(
    private val viewModel: InvoiceViewModel,
    private val invoiceId: String,
) {
    suspend fun handle(result: DownloadInvoice.DownloadInvoiceResult) {
        when (result) {
            is DownloadInvoice.DownloadInvoiceResult.Success -> {
                with(viewModel) {
                    sendNotificationAndAskForOpen(result.file)
                }
            }

            DownloadInvoice.DownloadInvoiceResult.Error -> {
            }
        }
        // This runs after both outcomes, so kind 1 removes the invoice id from the downloading
        // references even on Error.
        with(viewModel) {
            updateState(InvoiceStateUpdater(viewModel, invoiceId, 1))
        }
    }
}
