/*
 * Upgrade-eligibility response: isEligible is required, while the allowed offers and refusal
 * reason may be null.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeOfferDto(
    val isEligible: Boolean,
    val offerAllowed: List<String>?,
    val reasonNotEligible: String?,
)
