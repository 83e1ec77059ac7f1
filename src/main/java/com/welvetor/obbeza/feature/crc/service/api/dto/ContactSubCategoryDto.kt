/*
 * A label/value pair with a required list of ContactSpecificCaseDto entries, handled by
 * ContactSubCategoryDtoJsonAdapter.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactSubCategoryDto(
    val specificCase: List<ContactSpecificCaseDto>,
    val label: String,
    val value: String,
)
