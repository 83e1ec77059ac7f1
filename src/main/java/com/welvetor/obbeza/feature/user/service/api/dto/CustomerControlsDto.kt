/*
 * Holds nine non-nullable string tags for Moshi codegen. @Json maps certificateStatusValidationTag
 * to the JSON key certificatStatusValidationTag, and the companion adapter uses that key in both
 * directions.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerControlsDto(
    val emailValidationTag: String,
    val phoneValidationTag: String,
    @Json(name = "certificatStatusValidationTag")
    val certificateStatusValidationTag: String,
    val identityDocValidationTag: String,
    val bankDocValidationTag: String,
    val forcePasswordTag: String,
    val temporaryPasswordTag: String,
    val automaticRenewSubscriptionTag: String,
    val pendingUpgradingOfferTag: String,
)
