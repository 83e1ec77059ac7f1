/*
 * Converts OfferUpgradeRequestDto.UpgradeParameters to and from a JSON object with the string keys
 * offerUpgradeCode and quotationId. One String adapter serves both fields because neither carries
 * an annotation. fromJson reads keys in any order, skips unknown ones and requires both keys to be
 * present and non-null, while toJson always writes offerUpgradeCode first.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferUpgradeRequestDto_UpgradeParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferUpgradeRequestDto.UpgradeParameters>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerUpgradeCode", "quotationId"
    )

    /**
     * The field name passed here only labels lookup errors, and the same adapter is reused for
     * quotationId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offerUpgradeCode")

    /**
     * The capacity 62 equals the string length: 21 for the prefix, 40 for the nested class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter(")
        .append("OfferUpgradeRequestDto.UpgradeParameters").append(')') }

    override fun fromJson(reader: JsonReader): OfferUpgradeRequestDto.UpgradeParameters {
        var offerUpgradeCode: String? = null
        var quotationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    offerUpgradeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerUpgradeCode", "offerUpgradeCode", reader)
                }
                1 -> {
                    quotationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quotationId", "quotationId", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here rather than in the loop, so an input like
        // {"quotationId":"q"} fails with offerUpgradeCode reported as missing.
        return OfferUpgradeRequestDto.UpgradeParameters(
            offerUpgradeCode = offerUpgradeCode ?: throw
            Util.missingProperty("offerUpgradeCode", "offerUpgradeCode", reader),
            quotationId = quotationId ?: throw
            Util.missingProperty("quotationId", "quotationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: OfferUpgradeRequestDto.UpgradeParameters?) {
        // Null cannot be written directly, so callers that need a nullable value must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerUpgradeCode")
        stringAdapter.toJson(writer, value.offerUpgradeCode)
        writer.name("quotationId")
        stringAdapter.toJson(writer, value.quotationId)
        writer.endObject()
    }
}
