/*
 * Holds the latest subscription's end date and offer code, both required strings.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerLastSubscriptionDetails(
    val subscriptionEndingDate: String,
    val subscriptionOfferCode: String
)
