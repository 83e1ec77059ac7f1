/*
 * Reads and writes ContactSpecificCaseDto as a JSON object with required, non-null "label" and
 * "value" strings. fromJson accepts the keys in any order and builds the DTO only after the object
 * closes, while toJson always writes label and then value.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ContactSpecificCaseDto].
 */
public class ContactSpecificCaseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactSpecificCaseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): ContactSpecificCaseDto {
      var label: String? = null
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns the key's index in options (0 for label, 1 for value) or -1 for any
          // other key. A repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                  "label", reader)
              1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                  "value", reader)
              -1 -> {
                  // selectName leaves an unmatched name unread, so the name must be skipped before
                  // its value.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A key that never appeared fails here, whereas an explicit JSON null already failed inside
      // the loop.
      return ContactSpecificCaseDto(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactSpecificCaseDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the result: 21 + 22 + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContactSpecificCaseDto").append(')')
  }
}
