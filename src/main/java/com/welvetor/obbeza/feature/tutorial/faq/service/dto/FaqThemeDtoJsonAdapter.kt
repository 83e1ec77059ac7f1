/*
 * Converts FaqThemeDto to and from a JSON object with the keys id and title, delegating each value
 * to an adapter obtained from the given Moshi. fromJson skips unknown keys but needs both known
 * keys with non-null values, and toJson writes both in a fixed order.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FaqThemeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaqThemeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    /**
     * The primitive int type is requested here because id is a plain Int, unlike the boxed element
     * type that a list needs.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The capacity 33 matches the result length: 21 characters for the prefix, 11 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("FaqThemeDto").append(')') }

    override fun fromJson(reader: JsonReader): FaqThemeDto {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or title throws immediately, so a local stays null only when
                // its key was absent.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw here, after endObject; for example, an object holding only id fails
        // on title.
        return FaqThemeDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FaqThemeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always id and then title.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
