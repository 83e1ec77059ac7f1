/*
 * Request body that carries a product code and the quantity to quote.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotationServiceRequestDto(
    val productCode: String,
    val productQuantity: Int
)
