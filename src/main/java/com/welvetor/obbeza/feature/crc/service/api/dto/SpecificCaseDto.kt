/*
 * A pair of label and value strings, mapped to JSON by a Moshi-generated adapter.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificCaseDto(
    val label: String,
    val value: String,
)
