/*
 * Maps CustomerSmsPreferencesDto to and from a JSON object with three string keys. fromJson reads
 * the object key by key, matching names through the options table, storing each value in a local
 * and skipping unknown keys. Once the object closes it builds the DTO, failing if any key was
 * absent. toJson writes the three keys in the options order with the one shared string adapter.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerSmsPreferencesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerSmsPreferencesDto>() {
    /**
     * selectName returns the position of a name in this list, so the when branches 0 to 2 depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "allowSmsJourneyLongerThan",
            "allowSmsOvertaking",
            "allowSmsBikeLockError",
        )

    /**
     * Shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "allowSmsJourneyLongerThan")

    /**
     * A key with JSON null fails at once through unexpectedNull; a repeated key overwrites the
     * earlier value. For {"allowSmsOvertaking":"a","allowSmsBikeLockError":"b"} both are stored,
     * and construction then fails on the missing allowSmsJourneyLongerThan.
     */
    override fun fromJson(reader: JsonReader): CustomerSmsPreferencesDto {
        var allowSmsJourneyLongerThan: String? = null
        var allowSmsOvertaking: String? = null
        var allowSmsBikeLockError: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    allowSmsJourneyLongerThan =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowSmsJourneyLongerThan",
                                "allowSmsJourneyLongerThan",
                                reader,
                            )
                1 ->
                    allowSmsOvertaking =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowSmsOvertaking",
                                "allowSmsOvertaking",
                                reader,
                            )
                2 ->
                    allowSmsBikeLockError =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowSmsBikeLockError",
                                "allowSmsBikeLockError",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of an unknown key, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before the required-field checks, which run in argument order so the
        // first absent field is the one reported.
        reader.endObject()
        return CustomerSmsPreferencesDto(
            allowSmsJourneyLongerThan = allowSmsJourneyLongerThan
                ?: throw Util.missingProperty(
                    "allowSmsJourneyLongerThan",
                    "allowSmsJourneyLongerThan",
                    reader,
                ),
            allowSmsOvertaking = allowSmsOvertaking
                ?: throw Util.missingProperty("allowSmsOvertaking", "allowSmsOvertaking", reader),
            allowSmsBikeLockError = allowSmsBikeLockError
                ?: throw Util.missingProperty(
                    "allowSmsBikeLockError",
                    "allowSmsBikeLockError",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomerSmsPreferencesDto?,
    ) {
        // A null DTO is refused; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowSmsJourneyLongerThan")
        stringAdapter.toJson(writer, value_.allowSmsJourneyLongerThan)
        writer.name("allowSmsOvertaking")
        stringAdapter.toJson(writer, value_.allowSmsOvertaking)
        writer.name("allowSmsBikeLockError")
        stringAdapter.toJson(writer, value_.allowSmsBikeLockError)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerSmsPreferencesDto)"
    }
}
