/*
 * Reads and writes InnerLocatedStationDto as a JSON object with the keys gps, name and stationId.
 * The nested gps object goes to Moshi's GpsDto adapter, and the scalar fields go to String and
 * Long adapters. fromJson collects each field into a nullable local as keys arrive in any order,
 * skips unknown keys, and builds the DTO once the object closes. toJson writes all three keys in a
 * fixed order.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InnerLocatedStationDtoJsonAdapter(
  moshi: Moshi
): JsonAdapter<InnerLocatedStationDto>() {
  /**
   * Positions 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gps", "name", "stationId")

  private val gpsAdapter: JsonAdapter<GpsDto> = moshi.adapter(GpsDto::class.java, emptySet(), "gps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "stationId")

  public override fun fromJson(reader: JsonReader): InnerLocatedStationDto {
    var gps: GpsDto? = null
    var name: String? = null
    var stationId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gps = gpsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gps", "gps", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> stationId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId",
            "stationId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped, so an unrecognised key, even one holding a
          // nested object, leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required. For example, input with only gps and name throws a
    // missing-property error for stationId.
    return InnerLocatedStationDto(
        gps = gps ?: throw Util.missingProperty("gps", "gps", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        stationId = stationId ?: throw Util.missingProperty("stationId", "stationId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: InnerLocatedStationDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gps")
    gpsAdapter.toJson(writer, value.gps)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("stationId")
    longAdapter.toJson(writer, value.stationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InnerLocatedStationDto").append(')') }
}
