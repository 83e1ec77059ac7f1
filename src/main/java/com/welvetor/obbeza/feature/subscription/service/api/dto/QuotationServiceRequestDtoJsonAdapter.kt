/*
 * Reads and writes QuotationServiceRequestDto as a JSON object with Moshi. fromJson gathers both
 * fields in any order and skips keys it does not know. It then requires both fields to be present
 * and non-null before calling the constructor. toJson always writes productCode first, then
 * productQuantity.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuotationServiceRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuotationServiceRequestDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "productCode", "productQuantity"
    )

    private val productCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "productCode"
    )

    private val productQuantityAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "productQuantity"
    )

    /**
     * Locals start as null so that a missing key can be told apart from a read value once the
     * object ends.
     */
    override fun fromJson(reader: JsonReader): QuotationServiceRequestDto {
        var productCode: String? = null
        var productQuantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is productCode and index 1 is productQuantity, following the order of
            // options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> productCode = productCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productCode", "productCode", reader)

                // The Int adapter returns a boxed value; an explicit JSON null is rejected here
                // instead of becoming a quantity.
                1 -> productQuantity = productQuantityAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productQuantity", "productQuantity", reader)
            }
        }
        reader.endObject()
        // A field that never appeared in the object raises missingProperty naming it.
        return QuotationServiceRequestDto(
            productCode = productCode
                ?: throw Util.missingProperty("productCode", "productCode", reader),
            productQuantity = productQuantity
                ?: throw Util.missingProperty("productQuantity", "productQuantity", reader)
        )
    }

    /**
     * A null argument throws; both fields are non-null in the DTO, so each write goes straight to
     * its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: QuotationServiceRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCode")
        productCodeAdapter.toJson(writer, value_.productCode)
        writer.name("productQuantity")
        productQuantityAdapter.toJson(writer, value_.productQuantity)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("QuotationServiceRequestDto")
            append(')')
        }
}
