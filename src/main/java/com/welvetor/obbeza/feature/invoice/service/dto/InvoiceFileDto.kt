/*
 * Holds a payment document read from JSON; all three fields are non-null.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceFileDto(
    val content: String,
    val customerInternalCode: String,
    val metadata: String
)
