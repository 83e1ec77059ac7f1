/*
 * Loads paid and unpaid invoices in parallel and combines them into one Result, handling each list
 * on its own. A failed call is logged and replaced by an empty list, so one failing source still
 * returns the other's invoices.
 */
package com.welvetor.obbeza.feature.invoice.usecase

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.feature.invoice.service.InvoiceService
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetInvoices @Inject constructor(
	private val invoiceService: InvoiceService,
	private val logger: Logger,
) {

	suspend fun execute(): Result = coroutineScope {
		// Both requests start before either await, so they run concurrently. Inside
		// coroutineScope, an exception thrown by one cancels the other and propagates out of
		// execute.
		val paidInvoicesAsync = async { invoiceService.getPaidInvoices() }
		val unpaidInvoicesAsync = async { invoiceService.getUnpaidInvoices() }
		val paidInvoicesResult = paidInvoicesAsync.await()
		val unpaidInvoicesResult = unpaidInvoicesAsync.await()

		val paidInvoices = when (paidInvoicesResult) {
			is InvoiceService.PaidInvoicesResult.Success -> paidInvoicesResult.paidInvoices
			else -> {
				logger.e("Error while loading paid invoices!")
				emptyList()
			}
		}
		val unpaidInvoices = when (unpaidInvoicesResult) {
			is InvoiceService.UnpaidInvoicesResult.Success -> unpaidInvoicesResult.unpaidInvoices
			else -> {
				logger.e("Error while loading unpaid invoices!")
				emptyList()
			}
		}
		Result(
			paidInvoices = paidInvoices,
			unpaidInvoice = unpaidInvoices
		)
	}

	data class Result(
		val paidInvoices: List<PaidInvoice>,
		val unpaidInvoice: List<UnpaidInvoice>
	)
}
