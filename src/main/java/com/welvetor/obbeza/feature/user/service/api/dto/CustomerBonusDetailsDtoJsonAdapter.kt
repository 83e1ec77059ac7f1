/*
 * Converts CustomerBonusDetailsDto to and from a JSON object with three string keys, any of which
 * may be absent or null without error. fromJson matches each key to its position in options, keeps
 * the values in locals, and builds the DTO once the object is closed. toJson writes the same three
 * keys in the same order. Both directions share one String adapter taken from Moshi when the
 * adapter is constructed.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerBonusDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerBonusDetailsDto>() {
    /**
     * selectName returns each name's index here (0, 1 or 2), and those indexes pick the branches
     * in fromJson, so the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonusType",
        "bonusUpdatedDate",
        "bonusValue",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "bonusType",
    )

    @Suppress("MagicNumber")
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("CustomerBonusDetailsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerBonusDetailsDto {
        var bonusType: String? = null
        var bonusUpdatedDate: String? = null
        var bonusValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null or a missing key leaves the local null.
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> bonusType = stringAdapter.fromJson(reader)
                1 -> bonusUpdatedDate = stringAdapter.fromJson(reader)
                2 -> bonusValue = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the DTO is built, which consumes the whole object even when
        // unknown keys were skipped.
        reader.endObject()
        return CustomerBonusDetailsDto(
            bonusType = bonusType,
            bonusUpdatedDate = bonusUpdatedDate,
            bonusValue = bonusValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerBonusDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bonusType")
        stringAdapter.toJson(
            writer,
            value_.bonusType,
        )
        writer.name("bonusUpdatedDate")
        stringAdapter.toJson(
            writer,
            value_.bonusUpdatedDate,
        )
        writer.name("bonusValue")
        stringAdapter.toJson(
            writer,
            value_.bonusValue,
        )
        writer.endObject()
    }
}
