/*
 * Implements InvoiceService over InvoiceApi and sends every request through SafeHttpCaller.call.
 * That call takes the request lambda and a mapper from the response to the model. Each method
 * turns FetchedResponse.Success into its own Success with the mapped value, and any
 * FetchedResponse.Error into its own Error. Since those Error objects have no fields, no failure
 * detail travels past this class.
 */
package com.welvetor.obbeza.feature.invoice.service

import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.invoice.service.api.InvoiceApi
import com.welvetor.obbeza.feature.invoice.service.dto.toModel
import javax.inject.Inject

/**
 * The channel the document is asked for from, as the app's other requests name it.
 */
private const val INVOICE_ORIGIN = "MOBA"

class InvoiceServiceImpl @Inject constructor(
    private val invoiceApi: InvoiceApi,
    private val safeHttpCaller: SafeHttpCaller,
) : InvoiceService {
    /**
     * The reference goes both to the request, with the fixed INVOICE_ORIGIN, and to toModel, which
     * builds the InvoiceFile from the response.
     */
    override suspend fun downloadInvoice(reference: String): InvoiceService.InvoiceResult =
        when (val result = safeHttpCaller.call({ invoiceApi.getInvoice(reference, INVOICE_ORIGIN) }, { it.toModel(reference) })) {
            is FetchedResponse.Success -> InvoiceService.InvoiceResult.Success(result.value)
            is FetchedResponse.Error -> InvoiceService.InvoiceResult.Error
        }

    /**
     * The paid and unpaid lists follow the same steps and differ only in endpoint and result type.
     */
    override suspend fun getPaidInvoices(): InvoiceService.PaidInvoicesResult =
        when (val result = safeHttpCaller.call({ invoiceApi.getPaidInvoices() }, { it.toModel() })) {
            is FetchedResponse.Success -> InvoiceService.PaidInvoicesResult.Success(result.value)
            is FetchedResponse.Error -> InvoiceService.PaidInvoicesResult.Error
        }

    override suspend fun getUnpaidInvoices(): InvoiceService.UnpaidInvoicesResult =
        when (val result = safeHttpCaller.call({ invoiceApi.getUnpaidInvoices() }, { it.toModel() })) {
            is FetchedResponse.Success -> InvoiceService.UnpaidInvoicesResult.Success(result.value)
            is FetchedResponse.Error -> InvoiceService.UnpaidInvoicesResult.Error
        }
}
