/*
 * JSON root of the FAQ, holding themes and questions as separate lists, with the conversion to the
 * theme-grouped model.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonClass
import com.welvetor.obbeza.common.model.tutorial.FaqAnswer
import com.welvetor.obbeza.common.model.tutorial.FaqAnswerType
import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.common.model.tutorial.FaqTheme

@JsonClass(generateAdapter = true)
internal data class FaqDto(
    val themes: List<FaqThemeDto>,
    val questions: List<FaqQuestionDto>,
)

/**
 * Each theme gets, in questions order, every question whose themesId holds its id and whose raw
 * answers list is non-empty. For example, a question with themesId [1, 2] appears under themes 1
 * and 2, and one with [3] appears under neither. Answers whose type matches no FaqAnswerType key
 * are dropped after that filter, so a question whose answers all have unknown types is kept with
 * an empty list.
 */
internal fun FaqDto.toModel(): List<FaqTheme> =
    themes.map { theme ->
        FaqTheme(
            title = theme.title,
            questions = questions
                .filter { question -> question.answers.isNotEmpty() && question.themesId.contains(theme.id) }
                .map { question ->
                    FaqQuestion(
                        question = question.intitule,
                        answers = question.answers.mapNotNull { answer ->
                            FaqAnswer(
                                type = FaqAnswerType.entries.firstOrNull { it.key == answer.type } ?: return@mapNotNull null,
                                text = answer.text,
                                legend = answer.legend,
                                urlImage = answer.urlImage,
                                urlVideo = answer.urlVideo
                            )
                        }
                    )
                }
        )
    }
