/*
 * Converts between JSON objects and CustomerDeviceDetailsDto with Moshi's streaming API, treating
 * both fields as optional, so an empty object yields a DTO holding two nulls.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CustomerDeviceDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerDeviceDetailsDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("deviceOperatingSystem", "deviceTokenValue")

  /**
   * A single nullable String adapter handles both fields; the name passed only labels the first
   * property.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "deviceOperatingSystem")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CustomerDeviceDetailsDto").append(')') }

  public override fun fromJson(reader: JsonReader): CustomerDeviceDetailsDto {
    // Missing keys stay null because neither field is required, and a repeated key keeps its last
    // value.
    var deviceOperatingSystem: String? = null
    var deviceTokenValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceOperatingSystem = stringAdapter.fromJson(reader)
        1 -> deviceTokenValue = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched names are not consumed by selectName, so the name and its value are both
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CustomerDeviceDetailsDto(
        deviceOperatingSystem = deviceOperatingSystem,
        deviceTokenValue = deviceTokenValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomerDeviceDetailsDto?) {
    // Null input throws; calling nullSafe() on the adapter writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceOperatingSystem")
    stringAdapter.toJson(writer, value_.deviceOperatingSystem)
    writer.name("deviceTokenValue")
    stringAdapter.toJson(writer, value_.deviceTokenValue)
    writer.endObject()
  }
}
