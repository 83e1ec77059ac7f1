package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * DTO representing coupon details with an identifier and a description.
 *
 * @param id The identifier of the coupon.
 * @param description An optional description providing additional details about the coupon.
 */
@JsonClass(generateAdapter = true)
data class CouponResponseDto(
    val id: String,
    val description: String?,
)
