/*
 * Converts FaqQuestionDto to and from a JSON object with the keys themesId, intitule and answers.
 * The constructor asks the given Moshi for one delegate adapter per property, and fromJson and
 * toJson pass each value through those delegates. Reading gathers values into nullable locals and
 * builds the object only after the closing brace has been consumed, so a null or absent property
 * fails the whole read.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FaqQuestionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqQuestionDto>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("themesId", "intitule",
            "answers")

    /**
     * The element type is the boxed Integer because a Java generic List cannot hold the primitive
     * int.
     */
    private val themesIdAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "themesId")

    private val intituleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "intitule")

    private val answersAdapter: JsonAdapter<List<FaqAnswerDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FaqAnswerDto::class.java),
            emptySet(), "answers")

    /**
     * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("FaqQuestionDto").append(')') }

    override fun fromJson(reader: JsonReader): FaqQuestionDto {
        // A null here means the key has not been seen yet; a key repeated in the input overwrites
        // the earlier value.
        var themesId: List<Int>? = null
        var intitule: String? = null
        var answers: List<FaqAnswerDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any property throws at once instead of being stored,
                // so a local stays null only when its key is absent.
                0 -> themesId = themesIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("themesId", "themesId", reader)
                1 -> intitule = intituleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("intitule", "intitule", reader)
                2 -> answers = answersAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("answers", "answers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any property never seen throws a missing-property error here; for example, an object
        // holding only themesId and intitule fails on answers.
        return FaqQuestionDto(
            themesId = themesId ?: throw Util.missingProperty("themesId", "themesId", reader),
            intitule = intitule ?: throw Util.missingProperty("intitule", "intitule", reader),
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FaqQuestionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order themesId, intitule, answers, each through the same
        // delegate used for reading.
        writer.beginObject()
        writer.name("themesId")
        themesIdAdapter.toJson(writer, value_.themesId)
        writer.name("intitule")
        intituleAdapter.toJson(writer, value_.intitule)
        writer.name("answers")
        answersAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }
}
