/*
 * Data class of two required String fields that Moshi serializes through its adapter.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerPushPreferencesDto(
    val allowPushEndOfUsage: String,
    val allowPushRunningRace: String,
)
