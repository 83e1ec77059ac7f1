/*
 * Reads and writes FaqAnswerDto as a JSON object with Moshi, field by field. fromJson matches each
 * name against options, decodes its value with a String adapter into a local, and builds the DTO
 * once the object ends. toJson writes the five fields in a fixed order.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FaqAnswerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FaqAnswerDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "text",
        "legend",
        "urlImage",
        "urlVideo",
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * Shared by text, legend, urlImage and urlVideo; a JSON null decodes to null here, and only
     * the type branch rejects it.
     */
    private val textAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): FaqAnswerDto {
        var type: String? = null
        var text: String? = null
        var legend: String? = null
        var urlImage: String? = null
        var urlVideo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the name's index in options, or -1 for any other name; a key that
            // appears twice overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // type must be a non-null string: an explicit null fails here at once, while
                    // an absent key fails later at construction.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }

                1 -> text = textAdapter.fromJson(reader)
                2 -> legend = textAdapter.fromJson(reader)
                3 -> urlImage = textAdapter.fromJson(reader)
                4 -> urlVideo = textAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects or arrays included, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FaqAnswerDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text,
            legend = legend,
            urlImage = urlImage,
            urlVideo = urlVideo,
        )
    }

    override fun toJson(writer: JsonWriter, value: FaqAnswerDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            beginObject()
            name("type")
            typeAdapter.toJson(writer, value.type)
            name("text")
            textAdapter.toJson(writer, value.text)
            name("legend")
            textAdapter.toJson(writer, value.legend)
            name("urlImage")
            textAdapter.toJson(writer, value.urlImage)
            name("urlVideo")
            textAdapter.toJson(writer, value.urlVideo)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(FaqAnswerDto)"
}
