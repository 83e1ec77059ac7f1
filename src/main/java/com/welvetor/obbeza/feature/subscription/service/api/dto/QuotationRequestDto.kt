/*
 * Carries a quotation request body in which only previousQuotationId may be null.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotationRequestDto(
    val offerCode: String,
    val quantity: Int,
    val services: List<QuotationServiceRequestDto>,
    val origin: String,
    val previousQuotationId: String?,
    val couponCode: String,
)
