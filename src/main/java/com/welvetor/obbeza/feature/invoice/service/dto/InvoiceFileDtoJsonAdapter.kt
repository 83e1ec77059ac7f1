/*
 * Converts InvoiceFileDto to and from JSON by hand, using Moshi's streaming reader and writer.
 * fromJson collects each known field into a nullable local and builds the DTO only after the
 * object closes. Because of that, an explicit null fails inside the loop, while a missing field
 * fails afterwards.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvoiceFileDto>() {
  /**
   * The position of each name in this list is the index selectName returns, and the when branches
   * in fromJson match 0, 1 and 2. Reordering the names means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "customerInternalCode",
      "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InvoiceFileDto").append(')') }

  override fun fromJson(reader: JsonReader): InvoiceFileDto {
    var content: String? = null
    var customerInternalCode: String? = null
    var metadata: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins. A JSON null throws at once through
      // unexpectedNull.
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> customerInternalCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerInternalCode", "customerInternalCode", reader)
        2 -> metadata = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the object is still null here and throws missingProperty, so a DTO is
    // never built with a gap.
    return InvoiceFileDto(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        customerInternalCode = customerInternalCode ?:
            throw Util.missingProperty("customerInternalCode", "customerInternalCode", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceFileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("customerInternalCode")
    stringAdapter.toJson(writer, value_.customerInternalCode)
    writer.name("metadata")
    stringAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
