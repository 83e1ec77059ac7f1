/*
 * Reads and writes a LocatedStationDto as a JSON object with one required "station" key, handing
 * the nested value to the InnerLocatedStationDto adapter obtained from Moshi. fromJson walks every
 * key of the object and keeps the last "station" value it sees. Only after the closing brace does
 * it check that a value was found. toJson always writes that single key.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [LocatedStationDto].
 *
 * Unknown JSON fields are silently skipped.
 */
internal class LocatedStationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocatedStationDto>() {
    /**
     * selectName returns 0 for "station" and -1 for any other key name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("station")

    private val stationAdapter: JsonAdapter<InnerLocatedStationDto> =
        moshi.adapter<InnerLocatedStationDto>(
            InnerLocatedStationDto::class.java,
            emptySet(),
            "station",
        )

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LocatedStationDto").append(')') }

    override fun fromJson(reader: JsonReader): LocatedStationDto {
        var station: InnerLocatedStationDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "station" key overwrites the earlier value, while a JSON null for it
            // throws at once instead of counting as missing.
            when (reader.selectName(options)) {
                0 ->
                    station =
                        stationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("station", "station", reader)
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "station" key, such as {}, reaches this point with station still
        // null and throws here.
        return LocatedStationDto(
            station = station ?: throw Util.missingProperty("station", "station", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: LocatedStationDto?,
    ) {
        // This adapter writes no JSON null, so callers that need one must wrap it in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("station")
        stationAdapter.toJson(writer, value_.station)
        writer.endObject()
    }
}
