/*
 * Converts between JSON and CustomerGeneralTermsDetailsDto using Moshi's streaming reader and
 * writer, with one String adapter for all three fields. Reading accepts the keys in any order and
 * skips unknown ones. It builds the DTO only after the object closes, because every field is
 * required and a missing one can be found only then. Writing always emits status, version and
 * updated date, in that order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomerGeneralTermsDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerGeneralTermsDetailsDto>() {
  /**
   * The index order here must match the branches in fromJson: 0 is status, 1 is version and 2 is
   * the updated date.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("generalTermsStatus", "generalTermsVersion",
      "generalTermsUpdatedDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "generalTermsStatus")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CustomerGeneralTermsDetailsDto").append(')') }

  public override fun fromJson(reader: JsonReader): CustomerGeneralTermsDetailsDto {
    // Null means the key has not been read yet; a repeated key overwrites the earlier value.
    var generalTermsStatus: String? = null
    var generalTermsVersion: String? = null
    var generalTermsUpdatedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generalTermsStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalTermsStatus", "generalTermsStatus", reader)
        1 -> generalTermsVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalTermsVersion", "generalTermsVersion", reader)
        // An explicit null such as {"generalTermsUpdatedDate": null} fails here as unexpected,
        // whereas an omitted key fails later as missing.
        2 -> generalTermsUpdatedDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalTermsUpdatedDate", "generalTermsUpdatedDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both status and version are absent the error names
    // status.
    return CustomerGeneralTermsDetailsDto(
        generalTermsStatus = generalTermsStatus ?: throw
            Util.missingProperty("generalTermsStatus", "generalTermsStatus", reader),
        generalTermsVersion = generalTermsVersion ?: throw
            Util.missingProperty("generalTermsVersion", "generalTermsVersion", reader),
        generalTermsUpdatedDate = generalTermsUpdatedDate ?: throw
            Util.missingProperty("generalTermsUpdatedDate", "generalTermsUpdatedDate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomerGeneralTermsDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("generalTermsStatus")
    stringAdapter.toJson(writer, value_.generalTermsStatus)
    writer.name("generalTermsVersion")
    stringAdapter.toJson(writer, value_.generalTermsVersion)
    writer.name("generalTermsUpdatedDate")
    stringAdapter.toJson(writer, value_.generalTermsUpdatedDate)
    writer.endObject()
  }
}
