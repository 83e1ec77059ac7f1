/*
 * Reads and writes ContactSubCategoryDto as a JSON object with the required keys "specificCase",
 * "label" and "value". The specificCase array goes to a List adapter that Moshi builds on top of
 * ContactSpecificCaseDto's own adapter, so each element must also meet that adapter's rules. The
 * two strings share one String adapter. fromJson accepts the keys in any order and builds the DTO
 * only after the object closes.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [ContactSubCategoryDto].
 */
public class ContactSubCategoryDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactSubCategoryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("specificCase", "label", "value")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
   * to erasure, so Moshi can choose the element adapter.
   */
  private val specificCaseListAdapter: JsonAdapter<List<ContactSpecificCaseDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContactSpecificCaseDto::class.java), emptySet(), "specificCase")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  public override fun fromJson(reader: JsonReader): ContactSubCategoryDto {
      var specificCase: List<ContactSpecificCaseDto>? = null
      var label: String? = null
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Index 0 is specificCase, 1 is label, 2 is value and -1 is any other key. Duplicate
          // keys overwrite. An empty array becomes an empty list, but a JSON null array fails.
          when (reader.selectName(options)) {
              0 -> specificCase = specificCaseListAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("specificCase", "specificCase", reader)
              1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                  "label", reader)
              2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                  "value", reader)
              -1 -> {
                  // After selectName, an unmatched name is still unread and must be skipped before
                  // its value.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ContactSubCategoryDto(
          specificCase = specificCase ?: throw Util.missingProperty("specificCase",
              "specificCase", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactSubCategoryDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("specificCase")
      specificCaseListAdapter.toJson(writer, value_.specificCase)
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }

  /**
   * 43 = 21 + 21 + 1 characters.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContactSubCategoryDto").append(')')
  }
}
