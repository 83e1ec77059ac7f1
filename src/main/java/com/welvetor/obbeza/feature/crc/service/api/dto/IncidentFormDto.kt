/*
 * A label and value with a required SubCategoryDto list, read through IncidentFormDtoJsonAdapter.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncidentFormDto(
    val label: String,
    val subCategories: List<SubCategoryDto>,
    val value: String,
)
