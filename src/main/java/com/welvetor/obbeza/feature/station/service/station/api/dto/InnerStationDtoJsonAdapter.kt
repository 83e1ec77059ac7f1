/*
 * Reads and writes InnerStationDto as a JSON object with six keys. gps goes through Moshi's GpsDto
 * adapter, state, name and code share one non-null String adapter, and stationType and dueDate use
 * nullable String and Long adapters. fromJson gathers fields into nullable locals in any key order
 * and skips unknown keys. After endObject it rejects any absent required field, while the two
 * optional fields stay null when they are absent or JSON null.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InnerStationDtoJsonAdapter(
  moshi: Moshi
): JsonAdapter<InnerStationDto>() {
  /**
   * The when branches in fromJson depend on this index order, 0 through 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gps", "state", "stationType",
      "name", "code", "dueDate")

  private val gpsAdapter: JsonAdapter<GpsDto> = moshi.adapter(GpsDto::class.java, emptySet(), "gps")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stationType")

  /**
   * javaObjectType selects the boxed Long adapter, so dueDate can be null, unlike the primitive
   * long adapter used for stationId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "dueDate")

  public override fun fromJson(reader: JsonReader): InnerStationDto {
    var gps: GpsDto? = null
    var state: String? = null
    var stationType: String? = null
    var name: String? = null
    var code: String? = null
    var dueDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gps = gpsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gps", "gps", reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        // There is no null check here, so a missing or null stationType leaves the field null.
        2 -> stationType = nullableStringAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        5 -> dueDate = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only gps, state, name and code are checked. For example, an object lacking code throws a
    // missing-property error even if the other fields parse.
    return InnerStationDto(
        gps = gps ?: throw Util.missingProperty("gps", "gps", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        stationType = stationType,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        dueDate = dueDate
    )
  }

  public override fun toJson(writer: JsonWriter, value: InnerStationDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gps")
    gpsAdapter.toJson(writer, value.gps)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    // Null optional fields are still written by name. Whether the null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("stationType")
    nullableStringAdapter.toJson(writer, value.stationType)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("dueDate")
    nullableLongAdapter.toJson(writer, value.dueDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InnerStationDto").append(')') }
}
