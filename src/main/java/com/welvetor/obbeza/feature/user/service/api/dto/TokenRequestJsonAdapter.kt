/*
 * Converts TokenRequest to and from a JSON object keyed "_username" and "_password", with one
 * String adapter from the given Moshi serving both values. fromJson collects fields in any order
 * into nullable locals and builds the request only once the object is closed. toJson always writes
 * both fields, username first.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TokenRequest>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is "_username" and 1 is "_password".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_username", "_password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  override fun toString(): String = "GeneratedJsonAdapter(TokenRequest)"

  override fun fromJson(reader: JsonReader): TokenRequest {
    var userName: String? = null
    var password: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once; a repeated key simply overwrites the earlier value.
        0 -> userName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
            "_username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "_password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are reported only here, after the whole object has been consumed.
    return TokenRequest(
        userName = userName ?: throw Util.missingProperty("userName", "_username", reader),
        password = password ?: throw Util.missingProperty("password", "_password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_username")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("_password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
