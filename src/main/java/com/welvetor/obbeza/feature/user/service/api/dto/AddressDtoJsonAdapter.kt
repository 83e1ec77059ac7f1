/*
 * Converts AddressDto to and from JSON with Moshi. It matches the seven property names against a
 * prebuilt options table and hands every value to one shared nullable String adapter. Reading
 * builds the object only after the closing brace, so property order in the input does not matter.
 * Writing emits every name in a fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressDto>() {
    /**
     * selectName returns the position in this table, so the order must match the when branches in
     * fromJson: address1 is 0 and state is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address1", "address2", "address3", "zipCode", "city", "country", "state"
    )

    /**
     * One adapter serves all seven fields because they share the type String?.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "address1"
    )

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AddressDto").append(')')
    }

    /**
     * A key missing from the input leaves its local at null. A key repeated in the input
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AddressDto {
        var address1: String? = null
        var address2: String? = null
        var address3: String? = null
        var zipCode: String? = null
        var city: String? = null
        var country: String? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1. For example, {"zip":"1"} has both its name and
            // value skipped, so unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> address1 = stringAdapter.fromJson(reader)
                1 -> address2 = stringAdapter.fromJson(reader)
                2 -> address3 = stringAdapter.fromJson(reader)
                3 -> zipCode  = stringAdapter.fromJson(reader)
                4 -> city     = stringAdapter.fromJson(reader)
                5 -> country  = stringAdapter.fromJson(reader)
                6 -> state    = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddressDto(
            address1 = address1,
            address2 = address2,
            address3 = address3,
            zipCode  = zipCode,
            city     = city,
            country  = country,
            state    = state
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressDto?) {
        // Only the DTO's properties may be null; the DTO itself must not be.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("address1")
        stringAdapter.toJson(writer, value_.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, value_.address2)
        writer.name("address3")
        stringAdapter.toJson(writer, value_.address3)
        writer.name("zipCode")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
