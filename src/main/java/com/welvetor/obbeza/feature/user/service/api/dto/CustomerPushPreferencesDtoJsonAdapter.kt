/*
 * Maps CustomerPushPreferencesDto to and from a two-key JSON object. fromJson collects both string
 * values into locals and skips unknown keys. It builds the DTO only after the object closes,
 * failing if either key was absent or null. toJson writes the same two keys in the same order,
 * using one string adapter for both fields.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerPushPreferencesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerPushPreferencesDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("allowPushEndOfUsage", "allowPushRunningRace")

    /**
     * Looked up once and shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "allowPushEndOfUsage")

    /**
     * With {"allowPushEndOfUsage":"true"} the loop sets one local, and construction then fails
     * naming allowPushRunningRace; a JSON null for either key fails earlier, inside the loop.
     */
    override fun fromJson(reader: JsonReader): CustomerPushPreferencesDto {
        var allowPushEndOfUsage: String? = null
        var allowPushRunningRace: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    allowPushEndOfUsage =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowPushEndOfUsage", "allowPushEndOfUsage", reader)
                1 ->
                    allowPushRunningRace =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowPushRunningRace", "allowPushRunningRace", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomerPushPreferencesDto(
            allowPushEndOfUsage = allowPushEndOfUsage
                ?: throw Util.missingProperty("allowPushEndOfUsage", "allowPushEndOfUsage", reader),
            allowPushRunningRace = allowPushRunningRace
                ?: throw Util.missingProperty("allowPushRunningRace", "allowPushRunningRace", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomerPushPreferencesDto?,
    ) {
        // Refuses a null DTO; nullSafe() is the route for writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowPushEndOfUsage")
        stringAdapter.toJson(writer, value_.allowPushEndOfUsage)
        writer.name("allowPushRunningRace")
        stringAdapter.toJson(writer, value_.allowPushRunningRace)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerPushPreferencesDto)"
    }
}
