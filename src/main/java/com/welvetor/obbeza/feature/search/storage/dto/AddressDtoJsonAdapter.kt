/*
 * Converts AddressDto to and from a JSON object by matching field names against a fixed option
 * table and passing each value to a per-type adapter taken once from the Moshi instance. fromJson
 * accepts fields in any order, holds them in local nullable variables, and then builds the DTO,
 * throwing if a required field is absent or explicitly null. toJson always writes all eight keys
 * in declaration order and passes the optional ones to the nullable string adapter even when they
 * are null.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressDto>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so
   * reordering this list means renumbering those branches; for example, "city" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "streetNumber", "streetName", "zipCode", "city", "country", "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Used only for the five optional street-level fields, and fromJson assigns its results without
   * any null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streetNumber")

  private val coordinatesAdapter: JsonAdapter<AddressDto.LatLngDto> =
      moshi.adapter(AddressDto.LatLngDto::class.java, emptySet(), "coordinates")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AddressDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressDto {
    var title: String? = null
    var subtitle: String? = null
    var streetNumber: String? = null
    var streetName: String? = null
    var zipCode: String? = null
    var city: String? = null
    var country: String? = null
    var coordinates: AddressDto.LatLngDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here at once with unexpectedNull, before the
        // missing-property check after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> streetNumber = nullableStringAdapter.fromJson(reader)
        3 -> streetName = nullableStringAdapter.fromJson(reader)
        4 -> zipCode = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> country = nullableStringAdapter.fromJson(reader)
        7 -> coordinates = coordinatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and an optional key that never appears stays null,
    // while a missing title, subtitle or coordinates throws missingProperty.
    return AddressDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        streetNumber = streetNumber,
        streetName = streetName,
        zipCode = zipCode,
        city = city,
        country = country,
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressDto?) {
    // Input must be non-null, so a caller that needs to write a null AddressDto must use the
    // nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value_.streetNumber)
    writer.name("streetName")
    nullableStringAdapter.toJson(writer, value_.streetName)
    writer.name("zipCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value_.coordinates)
    writer.endObject()
  }
}
