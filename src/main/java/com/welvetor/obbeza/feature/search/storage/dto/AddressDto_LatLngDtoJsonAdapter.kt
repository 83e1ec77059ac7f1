/*
 * Reads and writes AddressDto.LatLngDto as a JSON object with latitude and longitude, using one
 * Double adapter for both values. Unknown keys are skipped on read, and if either coordinate is
 * null or absent, parsing throws, so a half-filled point is never returned.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDto_LatLngDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressDto.LatLngDto>() {
  /**
   * Index 0 is latitude and index 1 is longitude, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The "latitude" label only goes into this lookup, and the same instance also handles longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddressDto.LatLngDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressDto.LatLngDto {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both coordinates must have appeared; for example, {"latitude": 1.5} throws missingProperty
    // for longitude.
    return AddressDto.LatLngDto(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDto.LatLngDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
