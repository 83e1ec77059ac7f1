/*
 * Converts DeleteFavoriteStationRequest to and from JSON. Both origin and stationId are strings,
 * so one String adapter serves both fields. Keys may arrive in any order and unknown keys are
 * skipped. A null or absent field makes reading fail with a JsonDataException.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteFavoriteStationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteFavoriteStationRequest>() {
  /**
   * selectName maps origin to 0 and stationId to 1, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "stationId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "origin")

  /**
   * 50 characters: 21 for the prefix, 28 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(")
      append("DeleteFavoriteStationRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): DeleteFavoriteStationRequest {
    var origin: String? = null
    var stationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
            reader)
        1 -> stationId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("stationId", "stationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"origin":"x"} reaches this point with stationId still null, so missingProperty
    // throws for stationId.
    return DeleteFavoriteStationRequest(
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
        stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteFavoriteStationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written with origin first, whatever order they were read in.
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("stationId")
    stringAdapter.toJson(writer, value_.stationId)
    writer.endObject()
  }
}
