/*
 * Reads and writes the FaqDto root object with Moshi. Both lists are decoded by adapters that
 * Moshi resolves for List<FaqThemeDto> and List<FaqQuestionDto>, so parsing each element rests on
 * the adapters Moshi holds for those types. fromJson collects both fields and then builds the DTO,
 * and toJson writes themes before questions.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FaqDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaqDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "themes",
        "questions",
    )

    /**
     * The parameterized type keeps the element type, so Moshi can resolve an element adapter; a
     * raw List class would lose it.
     */
    private val themesAdapter: JsonAdapter<List<FaqThemeDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FaqThemeDto::class.java,
        ),
        emptySet(),
        "themes",
    )

    private val questionsAdapter: JsonAdapter<List<FaqQuestionDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            FaqQuestionDto::class.java,
        ),
        emptySet(),
        "questions",
    )

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): FaqDto {
        var themes: List<FaqThemeDto>? = null
        var questions: List<FaqQuestionDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier list.
            when (reader.selectName(options)) {
                0 -> {
                    themes = themesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "themes",
                        "themes",
                        reader,
                    )
                }

                1 -> {
                    questions = questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "questions",
                        "questions",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both lists are required: a JSON null fails at its key and an absent key fails here,
        // while an empty array passes and yields an empty list.
        return FaqDto(
            themes = themes ?: throw Util.missingProperty("themes", "themes", reader),
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("themes")
            themesAdapter.toJson(writer, value.themes)
            name("questions")
            questionsAdapter.toJson(writer, value.questions)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqDto)"
}
