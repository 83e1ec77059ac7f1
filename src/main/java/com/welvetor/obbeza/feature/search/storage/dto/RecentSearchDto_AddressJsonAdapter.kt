/*
 * Converts RecentSearchDto.Address to and from a JSON object with one "address" field, handing the
 * nested value to Moshi's AddressDto adapter. Parsing accepts fields in any order and skips
 * unknown ones, then requires "address" to be present and non-null; writing refuses a null value
 * and emits that single field.
 */
package com.welvetor.obbeza.feature.search.storage.dto

import com.welvetor.obbeza.feature.search.storage.dto.RecentSearchDto.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentSearchDto_AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * selectName returns the position in this list, so 0 means "address" and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address")

  private val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter<AddressDto>(AddressDto::class.java, emptySet(), "address")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RecentSearchDto.Address").append(')')
  }

  public override fun fromJson(reader: JsonReader): Address {
    var address: AddressDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull, so a null field is reported differently from an
        // absent one.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-field check runs only after endObject, once the whole object has been read.
    return Address(
        address = address ?: throw Util.missingProperty("address", "address", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
