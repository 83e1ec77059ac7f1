/*
 * Data class of three required String fields that Moshi serializes through its adapter.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSmsPreferencesDto(
    val allowSmsJourneyLongerThan: String,
    val allowSmsOvertaking: String,
    val allowSmsBikeLockError: String,
)
