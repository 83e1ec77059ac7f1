/*
 * Describes one service line of a quotation; quantity defaults to one.
 */
package com.welvetor.obbeza.feature.subscription.model

data class QuotationServiceRequest(
    val productCode: String,
    val quantity: Int = 1,
)
