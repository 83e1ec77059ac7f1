/*
 * Reads and writes UpgradeOfferDto as a JSON object whose keys match the property names, using one
 * Moshi delegate per field type. fromJson gathers the three fields into locals and checks after
 * the object closes that isEligible was present.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpgradeOfferDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UpgradeOfferDto>() {
    /**
     * Positions here are the branch numbers 0, 1 and 2 in fromJson's when.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isEligible", "offerAllowed", "reasonNotEligible")

    private val eligibleAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isEligible")

    /**
     * Requests a List<String> adapter through a parameterized type so each array element is read
     * as a String; a JSON null leaves offerAllowed null.
     */
    private val offerAllowedAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "offerAllowed",
        )

    private val reasonNotEligibleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reasonNotEligible")

    override fun toString(): String = "GeneratedJsonAdapter(UpgradeOfferDto)"

    /**
     * A null isEligible fails at once with unexpectedNull, and a missing one fails with
     * missingProperty; offerAllowed and reasonNotEligible stay null when absent or null, so
     * {"isEligible":true} yields a DTO with both null.
     */
    override fun fromJson(reader: JsonReader): UpgradeOfferDto {
        var eligible: Boolean? = null
        var offerAllowed: List<String>? = null
        var reasonNotEligible: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligible = eligibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isEligible",
                    "isEligible",
                    reader,
                )

                1 -> offerAllowed = offerAllowedAdapter.fromJson(reader)
                2 -> reasonNotEligible = reasonNotEligibleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpgradeOfferDto(
            isEligible = eligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
            offerAllowed = offerAllowed,
            reasonNotEligible = reasonNotEligible,
        )
    }

    /**
     * Throws on a null DTO; callers writing nullable values must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpgradeOfferDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("isEligible")
        eligibleAdapter.toJson(writer, value_.isEligible)
        writer.name("offerAllowed")
        offerAllowedAdapter.toJson(writer, value_.offerAllowed)
        writer.name("reasonNotEligible")
        reasonNotEligibleAdapter.toJson(writer, value_.reasonNotEligible)
        writer.endObject()
    }
}
