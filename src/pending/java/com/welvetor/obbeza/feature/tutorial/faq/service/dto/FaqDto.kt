package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonClass

/**
 * Both lists are required; a payload missing either one fails to parse.
 */
@JsonClass(generateAdapter = true)
internal data class FaqDto(
    val themes: List<FaqThemeDto>,
    val questions: List<FaqQuestionDto>,
)
