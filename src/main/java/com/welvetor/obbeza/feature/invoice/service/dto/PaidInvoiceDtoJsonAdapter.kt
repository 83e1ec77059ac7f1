/*
 * Reads and writes PaidInvoiceDto JSON with Moshi's streaming API. The amount goes through a
 * Double adapter, and both text fields share one String adapter. fromJson accepts the fields in
 * any order, skips unknown keys and builds the DTO only after the object ends.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaidInvoiceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidInvoiceDto>() {
  /**
   * Position in this list is the selectName index: amount is 0, reference is 1 and transactionDate
   * is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "reference",
      "transactionDate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reference")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaidInvoiceDto").append(')') }

  override fun fromJson(reader: JsonReader): PaidInvoiceDto {
    var amount: Double? = null
    var reference: String? = null
    var transactionDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws here, before the object is finished. A repeated key
        // overwrites the earlier value.
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
            "reference", reader)
        2 -> transactionDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionDate", "transactionDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only at this point. For example, an object with only amount and
    // reference fails here on transactionDate.
    return PaidInvoiceDto(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
        transactionDate = transactionDate ?:
            throw Util.missingProperty("transactionDate", "transactionDate", reader)
    )
  }

  /**
   * Writes all three fields in a fixed order. A null value is rejected rather than written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: PaidInvoiceDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.name("transactionDate")
    stringAdapter.toJson(writer, value_.transactionDate)
    writer.endObject()
  }
}
