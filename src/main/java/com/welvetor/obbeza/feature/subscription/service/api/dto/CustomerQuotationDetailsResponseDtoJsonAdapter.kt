/*
 * Reads and writes CustomerQuotationDetailsResponseDto as a flat JSON object holding one string
 * and three numbers. fromJson collects each known key into a nullable local and ignores unknown
 * keys. It builds the DTO only once all four values are present and non-null. toJson emits the
 * four keys in the same order as the name table. One Double adapter serves all three amounts.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for serializing and deserializing `CustomerQuotationDetailsResponseDto`.
 */
class CustomerQuotationDetailsResponseDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<CustomerQuotationDetailsResponseDto>() {
    /**
     * The branch indexes 0 to 3 in fromJson follow this order, so reordering or inserting names
     * here would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quotationId",
        "quotationAmountWithTaxes",
        "quotationAmountWithoutTaxes",
        "quotationTaxesAmount"
    )
    
    private val quotationIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "quotationId")
    
    /**
     * Shared by all three amount fields, in both fromJson and toJson.
     */
    private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "quotationAmountWithTaxes")

    /**
     * Locals start as null so that a missing key can be told apart from a real value. The amounts
     * are Double? for the same reason, since 0.0 is a legitimate amount.
     */
    override fun fromJson(reader: JsonReader): CustomerQuotationDetailsResponseDto {
        var quotationId: String? = null
        var quotationAmountWithTaxes: Double? = null
        var quotationAmountWithoutTaxes: Double? = null
        var quotationTaxesAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quotationId = quotationIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quotationId", "quotationId", reader)
                // A JSON null for any amount fails immediately with unexpectedNull. A key that
                // never appears is caught after endObject with missingProperty.
                1 -> quotationAmountWithTaxes = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "quotationAmountWithTaxes",
                        "quotationAmountWithTaxes",
                        reader
                    )
                2 -> quotationAmountWithoutTaxes = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "quotationAmountWithoutTaxes",
                        "quotationAmountWithoutTaxes",
                        reader
                    )
                3 -> quotationTaxesAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quotationTaxesAmount", "quotationTaxesAmount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No arithmetic check ties the amounts together. Withtaxes 12.0, without 10.0 and taxes
        // 2.0 build a DTO, and so do amounts that do not add up. The values are taken as given.
        return CustomerQuotationDetailsResponseDto(
            quotationId = quotationId ?: throw Util.missingProperty("quotationId", "quotationId", reader),
            quotationAmountWithTaxes = quotationAmountWithTaxes
                ?: throw Util.missingProperty(
                    "quotationAmountWithTaxes",
                    "quotationAmountWithTaxes",
                    reader
                ),
            quotationAmountWithoutTaxes = quotationAmountWithoutTaxes
                ?: throw Util.missingProperty(
                    "quotationAmountWithoutTaxes",
                    "quotationAmountWithoutTaxes",
                    reader
                ),
            quotationTaxesAmount = quotationTaxesAmount
                ?: throw Util.missingProperty("quotationTaxesAmount", "quotationTaxesAmount", reader),
        )
    }

    /**
     * Keys are always written in the order quotationId, then the three amounts, whatever order
     * they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerQuotationDetailsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quotationId")
        quotationIdAdapter.toJson(writer, value_.quotationId)
        writer.name("quotationAmountWithTaxes")
        doubleAdapter.toJson(writer, value_.quotationAmountWithTaxes)
        writer.name("quotationAmountWithoutTaxes")
        doubleAdapter.toJson(writer, value_.quotationAmountWithoutTaxes)
        writer.name("quotationTaxesAmount")
        doubleAdapter.toJson(writer, value_.quotationTaxesAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerQuotationDetailsResponseDto)"
}
