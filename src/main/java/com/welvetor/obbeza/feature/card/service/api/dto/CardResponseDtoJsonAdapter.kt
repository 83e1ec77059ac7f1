/*
 * Moshi adapter for CardResponseDto, which reads and writes its one JSON key, paymentMethod. It
 * delegates the list to a List<CardDto> adapter obtained from Moshi at construction. fromJson
 * walks the object once, keeps the last paymentMethod value seen and skips other keys. It fails if
 * the key is missing or null, and toJson writes the same key back.
 */
package com.welvetor.obbeza.feature.card.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CardResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardResponseDto>() {
    /**
     * selectName returns index 0 for paymentMethod and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethod")

    private val paymentMethodsAdapter: JsonAdapter<List<CardResponseDto.CardDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CardResponseDto.CardDto::class.java), emptySet(), "paymentMethods")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CardResponseDto").append(')') }

    public override fun fromJson(reader: JsonReader): CardResponseDto {
        var paymentMethods: List<CardResponseDto.CardDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here with unexpectedNull rather than leaving the variable
                    // unset, so a null value and a missing key produce different errors.
                    paymentMethods = paymentMethodsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentMethods", "paymentMethod", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If paymentMethod never appeared, the variable is still null and missingProperty is
        // thrown.
        return CardResponseDto(
                paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
                "paymentMethod", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentMethod")
        paymentMethodsAdapter.toJson(writer, value_.paymentMethods)
        writer.endObject()
    }
}
