/*
 * Converts CustomerSuspensionDetailsDto to and from a JSON object using Moshi's streaming reader
 * and writer. Reading stores each known key in a local, skips unknown keys, and builds the DTO
 * only after the closing brace, so the required fields are checked once the whole object has been
 * seen. suspensionType and suspensionValue must be present and non-null, while the two date fields
 * may be absent or null. Writing emits all four keys in one fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [CustomerSuspensionDetailsDto].
 *
 */
public class CustomerSuspensionDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerSuspensionDetailsDto>() {
    /**
     * selectName returns the position of the matched name here, so the when branches in fromJson
     * depend on this order; reordering the names without changing the branches would put values in
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suspensionType",
            "suspensionValue", "suspensionUpdatedDate", "suspensionLiftingDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "suspensionType")

    /**
     * Serves the two optional date fields, so a JSON null for them reads back as null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "suspensionUpdatedDate")

    public override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomerSuspensionDetailsDto").append(')') }

    public override fun fromJson(reader: JsonReader): CustomerSuspensionDetailsDto {
        var suspensionType: String? = null
        var suspensionValue: String? = null
        var suspensionUpdatedDate: String? = null
        var suspensionLiftingDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails at once, before the rest of the
                // object is read.
                0 ->
                    suspensionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suspensionType",
                            "suspensionType", reader)
                1 ->
                    suspensionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suspensionValue",
                            "suspensionValue", reader)
                2 ->
                    suspensionUpdatedDate = nullableStringAdapter.fromJson(reader)
                3 ->
                    suspensionLiftingDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws here, while a missing date stays null:
        // {"suspensionType":"A","suspensionValue":"B"} gives both dates as null, the same result
        // as explicit nulls.
        return CustomerSuspensionDetailsDto(
            suspensionType = suspensionType ?: throw Util.missingProperty("suspensionType",
                    "suspensionType", reader),
            suspensionValue = suspensionValue ?: throw Util.missingProperty("suspensionValue",
                    "suspensionValue", reader),
            suspensionUpdatedDate = suspensionUpdatedDate,
            suspensionLiftingDate = suspensionLiftingDate
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CustomerSuspensionDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each JSON name is the same as its
        // property name.
        writer.beginObject()
        writer.name("suspensionType")
        stringAdapter.toJson(writer, value_.suspensionType)
        writer.name("suspensionValue")
        stringAdapter.toJson(writer, value_.suspensionValue)
        writer.name("suspensionUpdatedDate")
        nullableStringAdapter.toJson(writer, value_.suspensionUpdatedDate)
        writer.name("suspensionLiftingDate")
        nullableStringAdapter.toJson(writer, value_.suspensionLiftingDate)
        writer.endObject()
    }
}
