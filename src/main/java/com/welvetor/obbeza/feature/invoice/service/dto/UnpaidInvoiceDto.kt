/*
 * Holds one unpaid invoice as read from JSON; only rejectedPayment may be null or absent.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnpaidInvoiceDto(
    val amount: Double,
    val reference: String,
    val transactionDate: String,
    val dueDate: String,
    val rejectedPayment: RejectedPayment?,
    val orderNumber: String,
)
