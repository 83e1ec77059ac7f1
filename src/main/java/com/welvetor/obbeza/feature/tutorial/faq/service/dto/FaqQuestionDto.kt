/*
 * An FAQ question carrying its theme ids, its wording and its list of answers.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FaqQuestionDto(
    val themesId: List<Int>,
    val intitule: String,
    val answers: List<FaqAnswerDto>
)
