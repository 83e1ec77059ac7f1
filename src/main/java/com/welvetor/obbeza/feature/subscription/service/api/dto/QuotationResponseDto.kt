/*
 * Models the quotation reply read from JSON, where the customer code and quotation details are
 * required while status, error code and coupon may be null.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotationResponseDto(
    val status: String?,
    val errorCode: String? = null,
    val customerInternalCode: String,
    val coupon: CouponResponseDto?,
    val quotationDetails: CustomerQuotationDetailsResponseDto
)
