/*
 * Holds one FAQ answer: its kind plus optional text, legend, image URL or video URL.
 */
package com.welvetor.obbeza.common.model.tutorial

data class FaqAnswer(
    val type: FaqAnswerType,
    val text: String? = null,
    val legend: String? = null,
    val urlImage: String? = null,
    val urlVideo : String? = null
)
