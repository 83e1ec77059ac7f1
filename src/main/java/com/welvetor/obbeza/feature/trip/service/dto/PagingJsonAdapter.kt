/*
 * Converts Paging to and from a JSON object whose only recognised key is totalNumberOfRecords,
 * read and written through an Int adapter taken from the Moshi instance. Other keys are skipped,
 * and a null or absent count makes fromJson throw rather than default to zero.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Paging>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "totalNumberOfRecords",
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "totalNumberOfRecords")

    /**
     * 28 is the 21-character prefix, plus 6 for Paging, plus the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Paging").append(')')
    }

    override fun fromJson(reader: JsonReader): Paging {
        reader.beginObject()

        var totalNumberOfRecords: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null count is an error here; a repeated key leaves the last
                    // value.
                    totalNumberOfRecords = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "totalNumberOfRecords",
                            "totalNumberOfRecords",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // An input of {} ends the loop with nothing set and throws here.
        return Paging(
            totalNumberOfRecords = totalNumberOfRecords
                ?: throw Util.missingProperty(
                    "totalNumberOfRecords",
                    "totalNumberOfRecords",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paging?) {
        // A null Paging is never written as JSON null; it throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalNumberOfRecords")
        intAdapter.toJson(writer, value_.totalNumberOfRecords)
        writer.endObject()
    }
}
