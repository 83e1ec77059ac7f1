/*
 * Converts SubscriptionDto to and from a JSON object with Moshi, mapping the wire names offre,
 * terminationDate, subscriptionDate, renewable and nbVelo onto offerId, endDateMs,
 * subscriptionDateMs, renewal and bikeCount. The Moshi instance supplies one delegate adapter per
 * value type at construction, and fromJson and toJson both route each field through those
 * delegates. Reading collects fields into local nullable variables and builds the DTO only after
 * the object closes, so the checks for missing required fields run once at the end.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "offre",
            "title",
            "terminationDate",
            "subscriptionDate",
            "renewable",
            "isShort",
            "nbVelo"
        )

    // Shared by "offre" and "title"
    private val offerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "offerId")

    // Shared by "terminationDate" and "subscriptionDate"
    private val endDateMsAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "endDateMs")

    /**
     * Uses the boxed Boolean type so a JSON null is accepted and stored as null rather than
     * rejected.
     */
    private val renewalAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "renewal")

    private val isShortAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isShort")

    /**
     * Boxed like renewalAdapter, so nbVelo may be null or absent without failing the read.
     */
    private val bikeCountAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bikeCount")

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDto)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. For a
     * required field, an explicit JSON null fails at once with unexpectedNull, while a key that
     * never appears fails with missingProperty after endObject. For example
     * {"offre":"A","title":"B","terminationDate":2,"subscriptionDate":1,"isShort":false} yields a
     * DTO with renewal and bikeCount left null.
     */
    override fun fromJson(reader: JsonReader): SubscriptionDto {
        var offerId: String? = null
        var title: String? = null
        var endDateMs: Long? = null
        var subscriptionDateMs: Long? = null
        var renewal: Boolean? = null
        var isShort: Boolean? = null
        var bikeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerId",
                    "offre",
                    reader,
                )

                1 -> title = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader,
                )

                2 -> endDateMs = endDateMsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDateMs", "terminationDate", reader)

                3 -> subscriptionDateMs = endDateMsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionDateMs", "subscriptionDate", reader)

                4 -> renewal = renewalAdapter.fromJson(reader)

                5 -> isShort = isShortAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isShort", "isShort", reader)

                6 -> bikeCount = bikeCountAdapter.fromJson(reader)

                -1 -> {
                    // selectName returns -1 for a name not in options; both the name and its whole
                    // value must be consumed so the reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionDto(
            offerId = offerId ?: throw Util.missingProperty("offerId", "offre", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            endDateMs = endDateMs
                ?: throw Util.missingProperty("endDateMs", "terminationDate", reader),
            subscriptionDateMs = subscriptionDateMs
                ?: throw Util.missingProperty("subscriptionDateMs", "subscriptionDate", reader),
            renewal = renewal,
            isShort = isShort
                ?: throw Util.missingProperty("isShort", "isShort", reader),
            bikeCount = bikeCount,
        )
    }

    /**
     * Writes all seven keys in a fixed order; renewal and bikeCount are passed to their adapters
     * even when null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("offre")
        offerIdAdapter.toJson(writer, value_.offerId)
        writer.name("title")
        offerIdAdapter.toJson(writer, value_.title)
        writer.name("terminationDate")
        endDateMsAdapter.toJson(writer, value_.endDateMs)
        writer.name("subscriptionDate")
        endDateMsAdapter.toJson(writer, value_.subscriptionDateMs)
        writer.name("renewable")
        renewalAdapter.toJson(writer, value_.renewal)
        writer.name("isShort")
        isShortAdapter.toJson(writer, value_.isShort)
        writer.name("nbVelo")
        bikeCountAdapter.toJson(writer, value_.bikeCount)
        writer.endObject()
    }
}
