/*
 * Maps SearchStationRequest to and from a JSON object whose keys are "disponibility", for the
 * availability property, and "stationName". One String adapter serves both properties. Reading
 * accepts the keys in any order and skips unknown ones, then requires both keys to have appeared.
 * Writing always emits both keys, "disponibility" first.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [SearchStationRequest].
 *
 * Unknown JSON fields are silently skipped.
 */
internal class SearchStationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchStationRequest>() {
    /**
     * The order of these names fixes the selectName indices, 0 for "disponibility" and 1 for
     * "stationName", so reordering them means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("disponibility", "stationName")

    /**
     * "availability" is only the property name passed to this lookup; the same adapter also reads
     * and writes stationName.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "availability",
        )

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("SearchStationRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): SearchStationRequest {
        var availability: String? = null
        var stationName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"stationName":"A","extra":1,"disponibility":"x"} selectName returns 1, then -1
            // so the extra key is skipped, then 0.
            when (reader.selectName(options)) {
                0 ->
                    availability =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("availability", "disponibility", reader)
                1 ->
                    stationName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stationName", "stationName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages pair the Kotlin name with the JSON key, so a missing availability is
        // reported under "disponibility".
        return SearchStationRequest(
            availability =
                availability
                    ?: throw Util.missingProperty("availability", "disponibility", reader),
            stationName =
                stationName
                    ?: throw Util.missingProperty("stationName", "stationName", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchStationRequest?,
    ) {
        // A null request is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disponibility")
        stringAdapter.toJson(writer, value_.availability)
        writer.name("stationName")
        stringAdapter.toJson(writer, value_.stationName)
        writer.endObject()
    }
}
