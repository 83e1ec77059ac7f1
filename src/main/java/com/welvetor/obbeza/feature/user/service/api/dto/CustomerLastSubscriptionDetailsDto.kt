/*
 * Holds the end date and offer code of a customer's latest subscription, both as required strings.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerLastSubscriptionDetailsDto(
    val subscriptionEndingDate: String,
    val subscriptionOfferCode: String
)
