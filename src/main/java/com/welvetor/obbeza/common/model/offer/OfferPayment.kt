/*
 * Groups the monthly and yearly amounts and identifiers for each of an offer's three payment
 * rates.
 */
package com.welvetor.obbeza.common.model.offer

data class OfferPayment(
    val standard: PaymentRate,
    val youngOrSenior: PaymentRate,
    val solidarity: PaymentRate,
) {
    data class PaymentRate(
        val monthlyEuros: Double,
        val monthlyId: String,
        val yearlyEuros: Double,
        val yearlyId: String,
        val firstTripsPrice: Double?,
    )
}
