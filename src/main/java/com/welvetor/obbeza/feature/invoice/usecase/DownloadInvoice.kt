/*
 * Downloads an invoice by reference through the invoice service, then hands its content to
 * SaveInvoice to write a local file. A failure at either stage becomes the single Error result,
 * and only a written or already present file yields Success.
 */
package com.welvetor.obbeza.feature.invoice.usecase

import com.welvetor.obbeza.feature.invoice.service.InvoiceService
import java.io.File
import javax.inject.Inject

class DownloadInvoice @Inject constructor(private val invoiceService: InvoiceService, private val saveInvoice: SaveInvoice) {

	suspend operator fun invoke(reference: String): DownloadInvoiceResult =
		when (val result = invoiceService.downloadInvoice(reference)) {
			InvoiceService.InvoiceResult.Error -> DownloadInvoiceResult.Error
			is InvoiceService.InvoiceResult.Success -> {
				// Success carries the File that SaveInvoice wrote or found already on disk.
				when (val resultSaveInvoice = saveInvoice(result.invoice)) {
					SaveInvoice.SavedResult.Error -> DownloadInvoiceResult.Error
					is SaveInvoice.SavedResult.Success -> DownloadInvoiceResult.Success(resultSaveInvoice.file)
				}
			}
		}

	sealed interface DownloadInvoiceResult {
		data class Success(val file: File) : DownloadInvoiceResult
		data object Error : DownloadInvoiceResult
	}
}
