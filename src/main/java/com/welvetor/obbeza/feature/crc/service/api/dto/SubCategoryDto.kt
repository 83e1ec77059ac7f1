/*
 * Carries one subcategory's label, value and specific cases, mapped to JSON through Moshi.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryDto(
    val label: String,
    val specificCase: List<SpecificCaseDto>,
    val value: String,
)
