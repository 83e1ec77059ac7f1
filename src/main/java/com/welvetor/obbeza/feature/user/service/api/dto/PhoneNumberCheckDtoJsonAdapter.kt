/*
 * Converts PhoneNumberCheckDto to and from a JSON object with the keys mobile, code and crossed.
 * fromJson collects each string into a nullable local and skips unknown keys. It builds the DTO
 * only after the object ends. toJson writes the three keys in a fixed order. Both directions share
 * one String adapter, and the options table's order decides the index each key maps to.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JSON adapter for `PhoneNumberCheckDto`, produced from its
 * `@JsonClass(generateAdapter = true)` annotation.
 */
class PhoneNumberCheckDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberCheckDto>() {
  /**
   * The order here fixes the indexes selectName returns: mobile is 0, code is 1 and crossed is 2,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "code", "crossed")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "serverMobilePhone")

  override fun fromJson(reader: JsonReader): PhoneNumberCheckDto {
    reader.beginObject()
    var serverMobilePhone: String? = null
    var otp: String? = null
    var crossed: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once, before the rest of the object is read.
        0 -> serverMobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverMobilePhone",
            "mobile", reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "code",
            reader)
        2 -> crossed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crossed",
            "crossed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null and throws missingProperty here, while a
    // repeated key keeps the last value read.
    return PhoneNumberCheckDto(
        serverMobilePhone = serverMobilePhone ?: throw Util.missingProperty("serverMobilePhone",
            "mobile", reader),
        otp = otp ?: throw Util.missingProperty("otp", "code", reader),
        crossed = crossed ?: throw Util.missingProperty("crossed", "crossed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumberCheckDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.serverMobilePhone)
    writer.name("code")
    stringAdapter.toJson(writer, value_.otp)
    writer.name("crossed")
    stringAdapter.toJson(writer, value_.crossed)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(PhoneNumberCheckDto), so the
   * builder never grows.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter").append("(").append("PhoneNumberCheckDto").append(")")
    }
}
