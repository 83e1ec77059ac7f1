/*
 * Converts OfferUpgradeRequestDto to and from a JSON object with the keys origin and
 * offerUpgradeDetails, and hands the nested object to an adapter obtained from the Moshi instance
 * at construction. Reading collects each known key into a local, skips unknown keys and builds the
 * DTO only after the whole object is consumed, so both keys must be present and non-null. Writing
 * emits both keys in a fixed order.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferUpgradeRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferUpgradeRequestDto>() {

    /**
     * Positions here match the when branches in fromJson: 0 is origin and 1 is
     * offerUpgradeDetails, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "origin",
        "offerUpgradeDetails"
    )

    private val originAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "origin")

    private val offerUpgradeDetailsAdapter: JsonAdapter<OfferUpgradeRequestDto.UpgradeParameters>
        = moshi.adapter(OfferUpgradeRequestDto.UpgradeParameters::class.java, emptySet(),
        "offerUpgradeDetails")

    /**
     * The capacity 44 is the exact length of the result: 21 for the prefix, 22 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OfferUpgradeRequestDto").append(')') }

    override fun fromJson(reader: JsonReader): OfferUpgradeRequestDto {
        var origin: String? = null
        var offerUpgradeDetails: OfferUpgradeRequestDto.UpgradeParameters? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null fails at once, while a repeated key simply overwrites
                    // the earlier value.
                    origin = originAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                            "origin", reader)
                }
                1 -> {
                    offerUpgradeDetails = offerUpgradeDetailsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("offerUpgradeDetails", "offerUpgradeDetails",
                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferUpgradeRequestDto(
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
            offerUpgradeDetails = offerUpgradeDetails ?: throw
            Util.missingProperty("offerUpgradeDetails", "offerUpgradeDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferUpgradeRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        originAdapter.toJson(writer, value.origin)
        writer.name("offerUpgradeDetails")
        offerUpgradeDetailsAdapter.toJson(writer, value.offerUpgradeDetails)
        writer.endObject()
    }
}
