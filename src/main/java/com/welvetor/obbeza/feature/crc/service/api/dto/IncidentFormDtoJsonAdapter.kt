/*
 * Reads and writes IncidentFormDto as a JSON object whose "label", "subCategories" and "value"
 * keys are all required and non-null. The subCategories array goes through a List<SubCategoryDto>
 * adapter obtained from Moshi, while label and value share one String adapter. fromJson fills
 * nullable locals in any key order, closes the object and then builds the DTO. toJson writes the
 * keys in the same order as the options table.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for [IncidentFormDto].
 */
public class IncidentFormDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IncidentFormDto>() {
  /**
   * The position of each name sets the index that selectName returns: 0 for label, 1 for
   * subCategories, 2 for value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "subCategories", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val subCategoriesListAdapter: JsonAdapter<List<SubCategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategoryDto::class.java),
      emptySet(), "subCategories")

  public override fun fromJson(reader: JsonReader): IncidentFormDto {
      var label: String? = null
      var subCategories: List<SubCategoryDto>? = null
      var value_: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // A repeated key replaces the earlier value, and an explicit JSON null fails at once.
          when (reader.selectName(options)) {
              0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                  "label", reader)
              1 -> subCategories = subCategoriesListAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("subCategories", "subCategories", reader)
              2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                  "value", reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      // Absent keys are detected only after endObject, when their locals are still null.
      reader.endObject()
      return IncidentFormDto(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          subCategories = subCategories ?: throw Util.missingProperty("subCategories",
              "subCategories", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: IncidentFormDto?) {
      // A null DTO is rejected rather than written as JSON null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("label")
      stringAdapter.toJson(writer, value_.label)
      writer.name("subCategories")
      subCategoriesListAdapter.toJson(writer, value_.subCategories)
      writer.name("value")
      stringAdapter.toJson(writer, value_.value)
      writer.endObject()
  }

  /**
   * 37 = 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IncidentFormDto").append(')')
  }
}
