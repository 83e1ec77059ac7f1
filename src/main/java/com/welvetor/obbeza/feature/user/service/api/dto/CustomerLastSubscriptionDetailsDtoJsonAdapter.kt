/*
 * Reads and writes CustomerLastSubscriptionDetailsDto as a JSON object with two required string
 * properties, sharing one String adapter for both. fromJson collects the values by name, skips
 * unknown names, and fails if either property is absent or null.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerLastSubscriptionDetailsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerLastSubscriptionDetailsDto>() {
  /**
   * Index 0 maps to the ending date and index 1 to the offer code, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionEndingDate",
      "subscriptionOfferCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionEndingDate")

  /**
   * 21 characters for the prefix, plus 34 for the class name, plus 1 for ")", gives 56.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CustomerLastSubscriptionDetailsDto").append(')')
    }

  override fun fromJson(reader: JsonReader): CustomerLastSubscriptionDetailsDto {
    var subscriptionEndingDate: String? = null
    var subscriptionOfferCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name keeps the last value, and a JSON null throws immediately.
      when (reader.selectName(options)) {
        0 -> subscriptionEndingDate =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionEndingDate",
                "subscriptionEndingDate", reader)

        1 -> subscriptionOfferCode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionOfferCode",
                "subscriptionOfferCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The date is checked first, so a JSON object with neither property reports
    // subscriptionEndingDate as missing.
    return CustomerLastSubscriptionDetailsDto(
        subscriptionEndingDate = subscriptionEndingDate ?: throw
            Util.missingProperty("subscriptionEndingDate", "subscriptionEndingDate", reader),
        subscriptionOfferCode = subscriptionOfferCode ?: throw
            Util.missingProperty("subscriptionOfferCode", "subscriptionOfferCode", reader)
    )
  }

  /**
   * Null values are refused; both strings are written in a fixed order inside one object.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerLastSubscriptionDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionEndingDate")
    stringAdapter.toJson(writer, value_.subscriptionEndingDate)
    writer.name("subscriptionOfferCode")
    stringAdapter.toJson(writer, value_.subscriptionOfferCode)
    writer.endObject()
  }
}
