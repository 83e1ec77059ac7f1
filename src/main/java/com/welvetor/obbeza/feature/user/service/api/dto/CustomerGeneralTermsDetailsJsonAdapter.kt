/*
 * Converts between JSON and CustomerGeneralTermsDetails, which holds only status and version,
 * through Moshi's streaming API. Both fields are required on reading, and both are always written.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomerGeneralTermsDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerGeneralTermsDetails>() {
  /**
   * Only status and version are listed, so input that also carries generalTermsUpdatedDate is
   * still accepted: that key gets -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("generalTermsStatus",
      "generalTermsVersion")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "generalTermsStatus")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CustomerGeneralTermsDetails").append(')') }

  public override fun fromJson(reader: JsonReader): CustomerGeneralTermsDetails {
    var generalTermsStatus: String? = null
    var generalTermsVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once with the property name; an absent key is detected only
        // after endObject.
        0 -> generalTermsStatus = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalTermsStatus", "generalTermsStatus", reader)
        1 -> generalTermsVersion = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("generalTermsVersion", "generalTermsVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"generalTermsStatus":"x"} reaches this point with version still null and fails
    // as a missing property.
    return CustomerGeneralTermsDetails(
        generalTermsStatus = generalTermsStatus ?: throw
            Util.missingProperty("generalTermsStatus", "generalTermsStatus", reader),
        generalTermsVersion = generalTermsVersion ?: throw
            Util.missingProperty("generalTermsVersion", "generalTermsVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomerGeneralTermsDetails?) {
    // Null input is rejected; the adapter must be wrapped with nullSafe() to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("generalTermsStatus")
    stringAdapter.toJson(writer, value_.generalTermsStatus)
    writer.name("generalTermsVersion")
    stringAdapter.toJson(writer, value_.generalTermsVersion)
    writer.endObject()
  }
}
