/*
 * Reads and writes RecentSearchDto.Station as a JSON object with string fields "id" and "name",
 * using one String adapter for both. Parsing takes the fields in any order, skips unknown keys and
 * requires both to be present and non-null; a repeated key keeps its last value. Writing emits id
 * then name and throws on a null station.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.welvetor.obbeza.feature.search.storage.dto.RecentSearchDto.Station
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentSearchDto_StationJsonAdapter(moshi: Moshi) : JsonAdapter<Station>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RecentSearchDto.Station").append(')')
  }

  public override fun fromJson(reader: JsonReader): Station {
    var stationId: String? = null
    var stationName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order, so 0 is "id", 1 is "name" and -1 is an unknown key; for
      // example {"name":"X","extra":1,"id":"7"} gives Station(id="7", name="X").
      when (reader.selectName(options)) {
        0 -> stationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> stationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked after the object closes, so {"id":"7"} alone throws missingProperty
    // for "name".
    return Station(
        id = stationId ?: throw Util.missingProperty("id", "id", reader),
        name = stationName ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Station?) {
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
