/*
 * Pairs one question string with its list of FaqAnswer items.
 */
package com.welvetor.obbeza.common.model.tutorial

data class FaqQuestion(
    val question: String,
    val answers: List<FaqAnswer>
)
