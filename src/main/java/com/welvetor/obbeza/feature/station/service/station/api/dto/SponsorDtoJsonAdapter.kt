/*
 * Converts SponsorDto to and from a JSON object with one required string key, "imgUrl", using
 * Moshi's String adapter. fromJson reads keys until the object ends and skips any others. It fails
 * if "imgUrl" is absent or holds null. toJson writes just that key.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SponsorDto].
 *
 * Unknown JSON fields are silently skipped.
 */
internal class SponsorDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SponsorDto>() {
    /**
     * selectName returns 0 for "imgUrl" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "imgUrl",
        )

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("SponsorDto").append(')') }

    override fun fromJson(reader: JsonReader): SponsorDto {
        var imgUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for imgUrl throws immediately, and a repeated key keeps the last
                // string read.
                0 ->
                    imgUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imgUrl", "imgUrl", reader)
                -1 -> {
                    // Skipping both the name and its value lets fields such as
                    // {"imgUrl":"a","size":{"w":1}} parse without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // imgUrl is still null only if the key never appeared, so {} throws a missing-property
        // error here.
        return SponsorDto(
            imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "imgUrl", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SponsorDto?,
    ) {
        // Null values must go through nullSafe(), because this method throws on them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imgUrl")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.endObject()
    }
}
