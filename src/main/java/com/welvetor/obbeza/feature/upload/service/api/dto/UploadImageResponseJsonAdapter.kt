/*
 * Reads and writes UploadImageResponse through Moshi. The response must hold a non-null url
 * string, and every other key is skipped.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(UploadImageResponse)"

    override fun fromJson(reader: JsonReader): UploadImageResponse {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists, so every key other than url falls into the -1 branch and is
            // skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // A url given as JSON null fails here at once instead of later as a missing
                // property.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()

        // A body such as an empty object leaves url null and throws through missingProperty.
        return UploadImageResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UploadImageResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
