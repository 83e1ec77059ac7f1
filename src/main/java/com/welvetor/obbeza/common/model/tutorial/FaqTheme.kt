/*
 * Groups FaqQuestion items under one titled theme, forming theme, question, answer nesting.
 */
package com.welvetor.obbeza.common.model.tutorial

data class FaqTheme(
    val title: String,
    val questions: List<FaqQuestion>
)
