/*
 * Converts QuotationRequestDto to and from a JSON object with six keys, using one adapter per
 * distinct field type, each fetched from Moshi once at construction. fromJson collects values in
 * nullable locals while walking the object, then checks presence after endObject, so every key
 * except previousQuotationId is required and rejects an explicit null. previousQuotationId alone
 * is optional: an absent key and a null both give null. toJson writes the six keys in declaration
 * order.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuotationRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuotationRequestDto>() {

    /**
     * A name's index in this list is its branch number in fromJson, so reordering the names here
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerCode", "quantity", "services", "origin", "previousQuotationId",
        "couponCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offerCode")

    /**
     * Looked up with the primitive int type, so quantity is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")

    /**
     * Built from a parameterized List type, so each element goes through the adapter Moshi
     * supplies for QuotationServiceRequestDto.
     */
    private val servicesAdapter: JsonAdapter<List<QuotationServiceRequestDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuotationServiceRequestDto::class.java),
            emptySet(), "services")

    /**
     * Typed as String?, so a JSON null read through it is stored rather than rejected, unlike
     * fields read through stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "previousQuotationId")

    /**
     * The capacity 41 is exactly 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(")
        .append("QuotationRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): QuotationRequestDto {
        var offerCode: String? = null
        var quantity: Int? = null
        var services: List<QuotationServiceRequestDto>? = null
        var origin: String? = null
        var previousQuotationId: String? = null
        var couponCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    offerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerCode", "offerCode", reader)
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                }
                2 -> {
                    services = servicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "services", "services", reader)
                }
                3 -> {
                    origin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                        "origin", reader)
                }
                4 -> {
                    // There is no null check here: an explicit null leaves previousQuotationId
                    // null, the same as an absent key.
                    previousQuotationId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    couponCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "couponCode", "couponCode", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after the loop, so key order in the input does not
        // matter; for example, omitting couponCode fails even when the other five keys are valid.
        return QuotationRequestDto(
            offerCode = offerCode ?: throw Util.missingProperty("offerCode", "offerCode", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            services = services ?: throw Util.missingProperty("services", "services", reader),
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
            previousQuotationId = previousQuotationId,
            couponCode = couponCode ?: throw Util.missingProperty("couponCode", "couponCode",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuotationRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerCode")
        stringAdapter.toJson(writer, value.offerCode)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("services")
        servicesAdapter.toJson(writer, value.services)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("previousQuotationId")
        // The key is written even when the value is null, and whether it appears in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.previousQuotationId)
        writer.name("couponCode")
        stringAdapter.toJson(writer, value.couponCode)
        writer.endObject()
    }
}
