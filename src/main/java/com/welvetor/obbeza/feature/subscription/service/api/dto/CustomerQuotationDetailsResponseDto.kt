package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

/**
 * DTO representing quotation details with pricing breakdown.
 *
 * @param quotationId The identifier of the quotation.
 * @param quotationAmountWithTaxes The total amount including taxes.
 * @param quotationAmountWithoutTaxes The amount excluding taxes.
 * @param quotationTaxesAmount The total tax amount applied.
 */
@JsonClass(generateAdapter = true)
data class CustomerQuotationDetailsResponseDto(
    val quotationId: String,
    val quotationAmountWithTaxes: Double,
    val quotationAmountWithoutTaxes: Double,
    val quotationTaxesAmount: Double,
)
