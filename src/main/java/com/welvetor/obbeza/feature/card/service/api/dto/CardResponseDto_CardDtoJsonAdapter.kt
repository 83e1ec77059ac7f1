/*
 * Converts a card entry between JSON and CardResponseDto.CardDto using Moshi, keyed by ten JSON
 * names. The constructor gets four delegate adapters from the given Moshi, and both fromJson and
 * toJson send each field through one of them. Reading collects every field into a local, skips
 * unknown names, and then enforces four required fields before building the DTO. Writing emits all
 * ten names in a fixed order.
 */
package com.welvetor.obbeza.feature.card.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardResponseDto_CardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CardResponseDto.CardDto>() {

    /**
     * The position of each name here is the index that selectName returns, and it must match the
     * branches of the when in fromJson. Reordering or inserting a name shifts every later branch
     * onto the wrong field.
     */
    private val options = JsonReader.Options.of(
        "owner",
        "cardNumber",
        "paymentMethodType",
        "alias",
        "disabled",
        "preferred",
        "customerAccountCode",
        "cardType",
        "monthExpiration",
        "yearExpiration"
    )

    /**
     * One instance serves owner, cardNumber, alias and cardType, and a null from it is stored as
     * is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "owner"
    )

    /**
     * Used for the two required strings, paymentMethodType and customerAccountCode. A null it
     * returns is turned into an error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentMethodType"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "disabled"
    )

    /**
     * Int::class.javaObjectType requests the boxed integer type, so a JSON null for either
     * expiration field can come back as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "expirationMonth"
    )

    override fun fromJson(reader: JsonReader): CardResponseDto.CardDto {
        reader.beginObject()

        // Every local starts as null, so after the loop null means the name was absent or, for
        // optional fields, explicitly null.
        var owner: String? = null
        var cardNumber: String? = null
        var paymentMethodType: String? = null
        var alias: String? = null
        var disabled: Boolean? = null
        var preferred: Boolean? = null
        var customerAccountCode: String? = null
        var cardType: String? = null
        var monthExpiration: Int? = null
        var yearExpiration: Int? = null

        while (reader.hasNext()) {
            val name = reader.selectName(options)
            when (name) {
                0 -> owner = nullableStringAdapter.fromJson(reader)
                1 -> cardNumber = nullableStringAdapter.fromJson(reader)
                // For a required field, a JSON null fails right here with unexpectedNull, which
                // names the field and the reader's position, before any later field is read.
                2 -> paymentMethodType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paymentMethodType",
                    "paymentMethodType",
                    reader
                )

                3 -> alias = nullableStringAdapter.fromJson(reader)
                4 -> disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "disabled",
                    "disabled",
                    reader
                )

                5 -> preferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "preferred",
                    "preferred",
                    reader
                )

                6 -> customerAccountCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerAccountCode",
                    "customerAccountCode",
                    reader
                )

                7 -> cardType = nullableStringAdapter.fromJson(reader)
                8 -> monthExpiration = integerAdapter.fromJson(reader)
                9 -> yearExpiration = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent required fields are checked only after endObject, in this order, so the first
        // missing one is reported. Example:
        // {"paymentMethodType":"X","disabled":false,"preferred":true,"extra":1} skips extra and
        // then throws missingProperty for customerAccountCode.
        if (paymentMethodType == null) {
            throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader)
        }
        if (disabled == null) {
            throw Util.missingProperty("disabled", "disabled", reader)
        }
        if (preferred == null) {
            throw Util.missingProperty("preferred", "preferred", reader)
        }
        if (customerAccountCode == null) {
            throw Util.missingProperty("customerAccountCode", "customerAccountCode", reader)
        }

        // Arguments are positional, in the DTO's constructor order. The four checks above let the
        // required locals be smart-cast to non-null.
        return CardResponseDto.CardDto(
            owner,
            cardNumber,
            paymentMethodType,
            alias,
            disabled,
            preferred,
            customerAccountCode,
            cardType,
            monthExpiration,
            yearExpiration
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardResponseDto.CardDto?) {
        // Null values are refused here, so callers that need to write null must use nullSafe() on
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all ten names in the same order as options and passes nullable values to the
        // delegate adapters unchanged.
        writer.beginObject()
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value_.owner)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("preferred")
        booleanAdapter.toJson(writer, value_.preferred)
        writer.name("customerAccountCode")
        stringAdapter.toJson(writer, value_.customerAccountCode)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("monthExpiration")
        // The JSON names monthExpiration and yearExpiration are filled from the properties
        // expirationMonth and expirationYear.
        integerAdapter.toJson(writer, value_.expirationMonth)
        writer.name("yearExpiration")
        integerAdapter.toJson(writer, value_.expirationYear)
        writer.endObject()
    }

    /**
     * The 45 only sets the initial buffer capacity for the label text.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CardResponseDto.CardDto").append(')')
    }
}
