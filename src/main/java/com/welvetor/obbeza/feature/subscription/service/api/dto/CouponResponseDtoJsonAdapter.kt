/*
 * Converts CouponResponseDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and hands the value to a per-field String adapter.
 * toJson writes both keys in a fixed order.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for serializing and deserializing `CouponResponseDto`.
 */
class CouponResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")
    
    private val idAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")
    
    private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): CouponResponseDto {
        var id: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key, which is
            // skipped. A repeated key overwrites the earlier value. An explicit null id fails at
            // once, while description may be null. For {"id":"A1","x":5} the result has id A1 and
            // description null.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> description = descriptionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-id check runs only after the whole object is read, so {"description":"d"}
        // fails here rather than inside the loop.
        return CouponResponseDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description
        )
    }

    /**
     * A null value is rejected up front, as the message says, so only a nullSafe wrapper can write
     * one.
     */
    override fun toJson(writer: JsonWriter, value_: CouponResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponResponseDto)"
}
