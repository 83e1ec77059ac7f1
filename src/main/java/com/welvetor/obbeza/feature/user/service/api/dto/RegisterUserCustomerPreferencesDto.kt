/*
 * Carries seven customer preference settings, all as strings, whose JSON keys equal the property
 * names since none carries a @Json rename.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterUserCustomerPreferencesDto(
    val allowPartnersEmailContact: String,
    val allowPartnersSmsContact: String,
    val allowObbezaMailContact: String,
    val allowObbezaSmsContact: String,
    val preferredCardSupport: String,
    val preferredLanguage: String,
    val preferredUsageNFC: String,
)
