/*
 * Raw JSON shape of one answer; type stays a string until toModel maps it.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FaqAnswerDto(
    val type: String,
    val text: String?,
    val legend: String?,
    val urlImage: String?,
    val urlVideo: String?,
)
