/*
 * Reads and writes the one-field stationId object with Moshi. stationId must be present and
 * non-null, and any other keys in the object are skipped.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FavoriteStationDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoriteStationDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stationId")

  private val stationIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationId")

  /**
   * The capacity of 44 equals the 21 + 22 + 1 characters of the resulting text.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("FavoriteStationDetails")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): FavoriteStationDetails {
    var stationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only stationId matches index 0, and if it appears twice the last value wins.
        0 -> stationId = stationIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stationId", "stationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} ends the loop with stationId null, so this throws a JsonDataException
    // naming stationId.
    return FavoriteStationDetails(
        stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FavoriteStationDetails?) {
    // Callers that need null support must wrap the adapter with nullSafe, because this method
    // rejects null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stationId")
    stationIdAdapter.toJson(writer, value_.stationId)
    writer.endObject()
  }
}
