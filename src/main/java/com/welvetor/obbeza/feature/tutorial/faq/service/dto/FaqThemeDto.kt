/*
 * An FAQ theme identified by a numeric id with a display title.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqThemeDto(
    val id: Int,
    val title: String
)
