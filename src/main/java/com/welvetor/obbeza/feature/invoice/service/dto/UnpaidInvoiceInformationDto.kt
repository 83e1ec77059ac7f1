/*
 * Wraps the JSON object that carries the list of unpaid invoices.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnpaidInvoiceInformationDto(
    val customerPaymentDtoList: List<UnpaidInvoiceDto>
)
