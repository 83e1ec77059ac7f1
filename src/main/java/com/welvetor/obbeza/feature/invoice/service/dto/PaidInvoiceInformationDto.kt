/*
 * Wraps the list of paid invoices that getPaidInvoices returns.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidInvoiceInformationDto(
    val customerPaymentDtoList: List<PaidInvoiceDto>
)
