/*
 * Reads and writes PriceDto as a JSON object whose keys match the property names. fromJson
 * collects the four fields while scanning the object and skips unknown keys. Only descType must be
 * present and non-null, and the rest stay null when absent. toJson always writes all four keys,
 * emitting null for optional values that are unset.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class PriceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PriceDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("descType", "valueType", "value",
      "cappingPrice")

  private val descTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "descType")

  private val valueTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "valueType")

  /**
   * One nullable Double adapter serves both value and cappingPrice, since their JSON shape is the
   * same.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceDto").append(')') }

  override fun fromJson(reader: JsonReader): PriceDto {
    var descType: String? = null
    var valueType: String? = null
    var value: Double? = null
    var cappingPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // descType is the only required field: JSON null here throws unexpectedNull, while leaving
        // the key out throws missingProperty after the loop.
        0 -> descType = descTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descType",
            "descType", reader)
        1 -> valueType = valueTypeAdapter.fromJson(reader)
        2 -> value = nullableDoubleAdapter.fromJson(reader)
        3 -> cappingPrice = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed so the reader moves past the unknown key and its whole
          // value, nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"descType":"x","value":2.5} gives a PriceDto with value 2.5 and with valueType and
    // cappingPrice null.
    return PriceDto(
        descType = descType ?: throw Util.missingProperty("descType", "descType", reader),
        valueType = valueType,
        value = value,
        cappingPrice = cappingPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("descType")
    descTypeAdapter.toJson(writer, value_.descType)
    writer.name("valueType")
    valueTypeAdapter.toJson(writer, value_.valueType)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.name("cappingPrice")
    nullableDoubleAdapter.toJson(writer, value_.cappingPrice)
    writer.endObject()
  }
}
