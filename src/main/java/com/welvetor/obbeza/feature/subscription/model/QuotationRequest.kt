/*
 * Carries an offer quotation request: quantity, service lines, coupon code and previous quotation
 * id.
 */
package com.welvetor.obbeza.feature.subscription.model

data class QuotationRequest(
    val offerId: String,
    val quantity: Int,
    val services: List<QuotationServiceRequest>,
    val couponCode: String,
    val previousQuotationId: String,
)
