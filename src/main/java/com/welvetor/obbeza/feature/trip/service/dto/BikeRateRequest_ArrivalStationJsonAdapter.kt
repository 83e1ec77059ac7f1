/*
 * Reads and writes BikeRateRequest.ArrivalStation as a JSON object with id and name, using one
 * shared String adapter for both. fromJson skips unrecognised keys, keeps the last value for
 * repeated ones and throws when either field is null or absent; toJson writes id then name and
 * throws on a null station.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeRateRequest_ArrivalStationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeRateRequest.ArrivalStation>() {

    /**
     * Index 0 is id and index 1 is name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * 52 is the 21-character prefix, plus 30 for the nested class name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BikeRateRequest.ArrivalStation").append(')')
    }

    override fun fromJson(reader: JsonReader): BikeRateRequest.ArrivalStation {
        reader.beginObject()

        var id: String? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
            }
        }

        reader.endObject()

        // Missing keys surface only here, after endObject, so an object with just id fails on
        // name.
        return BikeRateRequest.ArrivalStation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BikeRateRequest.ArrivalStation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
