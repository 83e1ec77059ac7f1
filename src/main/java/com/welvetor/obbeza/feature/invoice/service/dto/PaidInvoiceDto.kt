/*
 * One paid invoice entry read from JSON; its date stays an unparsed string.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidInvoiceDto(
    val amount: Double,
    val reference: String,
    val transactionDate: String
)
