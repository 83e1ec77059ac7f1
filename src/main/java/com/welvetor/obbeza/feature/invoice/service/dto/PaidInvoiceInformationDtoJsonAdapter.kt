/*
 * Reads and writes the paid-invoice wrapper object, whose single key customerPaymentDtoList holds
 * the entries. The list itself is parsed by a Moshi List adapter, which reads each element as a
 * PaidInvoiceDto.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaidInvoiceInformationDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidInvoiceInformationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerPaymentDtoList")

  /**
   * Building the type as a List of PaidInvoiceDto keeps the element type at run time, which a
   * plain List class would lose.
   */
  private val listAdapter: JsonAdapter<List<PaidInvoiceDto>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, PaidInvoiceDto::class.java), emptySet<Annotation>(),
      "customerPaymentDtoList")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaidInvoiceInformationDto").append(')') }

  override fun fromJson(reader: JsonReader): PaidInvoiceInformationDto {
    var customerPaymentDtoList: List<PaidInvoiceDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list. Only a JSON null fails here; a missing key
        // fails after the object ends.
        0 -> customerPaymentDtoList = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerPaymentDtoList", "customerPaymentDtoList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaidInvoiceInformationDto(
        customerPaymentDtoList = customerPaymentDtoList ?:
            throw Util.missingProperty("customerPaymentDtoList", "customerPaymentDtoList", reader)
    )
  }

  /**
   * A null wrapper throws instead of being written as null.
   */
  override fun toJson(writer: JsonWriter, value_: PaidInvoiceInformationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerPaymentDtoList")
    listAdapter.toJson(writer, value_.customerPaymentDtoList)
    writer.endObject()
  }
}
