/*
 * Carries a customer's language, card-support, NFC and contact preferences as strings, serialized
 * with Moshi, whose JSON uses the key preferredUsageNFC for the NFC field.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON where any non-nullable field is missing or null; only
 * preferredCardSupport may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CustomerPreferencesDto(
    val preferredLanguage: String,
    val preferredCardSupport: String?,
    @Json(name = "preferredUsageNFC") val preferNfcUsage: String,
    val allowObbezaSmsContact: String,
    val allowObbezaMailContact: String,
    val allowPartnersSmsContact: String,
    val allowPartnersEmailContact: String,
    val allowProofOfPaymentEmailContact: String
)
