/*
 * Describes one subscription read from JSON, where the @Json annotations map several Kotlin
 * property names to different wire keys, such as offre for offerId.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDto(
    @Json(name = "offre") val offerId: String,
    val title: String,
    @Json(name = "terminationDate") val endDateMs: Long,
    @Json(name = "subscriptionDate") val subscriptionDateMs: Long,
    @Json(name = "renewable") val renewal: Boolean?,
    val isShort: Boolean,
    @Json(name = "nbVelo") val bikeCount: Int?
)
