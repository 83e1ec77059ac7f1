/*
 * Decodes and encodes UnpaidInvoiceInformationDto, whose only field is a JSON array of invoices.
 * The list adapter is built from a List type parameterized by UnpaidInvoiceDto. Moshi therefore
 * decodes every element with the adapter it finds for that class, and an error in any element
 * stops the whole read.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UnpaidInvoiceInformationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnpaidInvoiceInformationDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerPaymentDtoList")

    private val customerPaymentDtoListAdapter: JsonAdapter<List<UnpaidInvoiceDto>> =
        moshi.adapter<List<UnpaidInvoiceDto>>(Types.newParameterizedType(List::class.java,
        UnpaidInvoiceDto::class.java), emptySet(), "customerPaymentDtoList")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UnpaidInvoiceInformationDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): UnpaidInvoiceInformationDto {
        var customerPaymentDtoList: List<UnpaidInvoiceDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Other names give -1 and are skipped; a repeated list name keeps the last array.
            when (reader.selectName(options)) {
                // An empty array yields an empty list. A JSON null throws unexpectedNull, while a
                // missing field throws missingProperty only after endObject.
                0 -> customerPaymentDtoList =
                    customerPaymentDtoListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customerPaymentDtoList", "customerPaymentDtoList", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnpaidInvoiceInformationDto(
            customerPaymentDtoList = customerPaymentDtoList ?: throw
                    Util.missingProperty("customerPaymentDtoList", "customerPaymentDtoList", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UnpaidInvoiceInformationDto?) {
        // Null values are refused unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerPaymentDtoList")
        customerPaymentDtoListAdapter.toJson(writer, value_.customerPaymentDtoList)
        writer.endObject()
    }
}
