/*
 * Holds one contact category from the server, with its nested subcategories and an
 * account-required flag.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactCategoryDto(
    val label: String,
    val needAccount: Boolean,
    val subCategories: List<ContactSubCategoryDto>,
    val value: String,
)
