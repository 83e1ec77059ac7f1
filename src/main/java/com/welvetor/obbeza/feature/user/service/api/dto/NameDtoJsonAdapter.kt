/*
 * Reads and writes NameDto as a JSON object with the required string keys title, firstName and
 * lastName. fromJson accepts the keys in any order, ignores unknown ones, and throws when a key is
 * null or missing. toJson writes title, firstName and lastName in that order. The JSON keys are
 * the same as Name's and only the output order differs, so the same object text parses into either
 * class.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [NameDto].
 *
 */
class NameDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameDto>() {
    /**
     * selectName returns 0, 1 or 2 following this order, or -1 for any other key, and the branches
     * below rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "firstName", "lastName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("NameDto").append(')') }

    override fun fromJson(reader: JsonReader): NameDto {
        var title: String? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here at once rather than at the end, and the error names the
                // key.
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                1 ->
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                2 ->
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Dr","firstName":"A"} ends the loop with lastName still null, so the
        // lastName check throws.
        return NameDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                    reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NameDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }
}
