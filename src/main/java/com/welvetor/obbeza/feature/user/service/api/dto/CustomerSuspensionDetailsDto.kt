/*
 * Data class with two required String fields and two optional ones that may be null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSuspensionDetailsDto(
    val suspensionType: String,
    val suspensionValue: String,
    val suspensionUpdatedDate: String?,
    val suspensionLiftingDate: String?,
)
