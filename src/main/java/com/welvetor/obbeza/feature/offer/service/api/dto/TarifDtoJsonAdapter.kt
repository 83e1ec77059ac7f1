/*
 * Converts between a JSON object with the keys "prix" and "offre" and a TarifDto. Both values are
 * required strings and go through one shared string adapter. fromJson gathers the keys in any
 * order, skips unknown ones, and throws if either key is null or absent. toJson always writes
 * "prix" first and then "offre".
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TarifDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TarifDto>() {
    /**
     * Index 0 selects "prix" and index 1 selects "offre", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prix", "offre",
    )

    /**
     * The same string adapter serves offerId as well. The "price" label only names the field in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "price",
    )

    override fun fromJson(reader: JsonReader): TarifDto {
        var price: String? = null
        var offerId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "prix" throws immediately, and a repeated "prix" overwrites
                    // the value read earlier.
                    price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price",
                        "prix",
                        reader,
                    )
                }
                1 -> {
                    offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerId",
                        "offre",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name has to be skipped before the value, because selectName leaves an
                    // unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object has been read. For example, {"prix":"3"}
        // fails here on offerId.
        return TarifDto(
            price = price ?: throw Util.missingProperty("price", "prix", reader),
            offerId = offerId ?: throw Util.missingProperty("offerId", "offre", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TarifDto?) {
        if (value_ == null) {
            // Null is refused, so a nullable TarifDto needs this adapter wrapped by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("prix")
        stringAdapter.toJson(writer, value_.price)
        writer.name("offre")
        stringAdapter.toJson(writer, value_.offerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TarifDto)"
}
