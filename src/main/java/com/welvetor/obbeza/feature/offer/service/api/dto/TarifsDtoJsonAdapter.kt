/*
 * Converts between a JSON object with the keys "MECA" and "ELEC" and a TarifsDto whose two fields
 * are lists of PriceDto. A single List<PriceDto> adapter handles both arrays, and that adapter
 * passes each element to whatever PriceDto adapter the Moshi instance provides. Both keys are
 * required and may not be null, although an empty array is accepted as an empty list. Unknown keys
 * are skipped, and toJson writes "MECA" before "ELEC".
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TarifsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TarifsDto>() {
    /**
     * Index 0 is "MECA" and index 1 is "ELEC", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "MECA", "ELEC",
    )

    /**
     * The List<PriceDto> type has to be built at runtime, because List::class.java alone carries
     * no element type. The "mechanicalPrices" label only names the field in lookup errors, even
     * though electricalPrices uses the same adapter.
     */
    private val listOfPriceDtoAdapter: JsonAdapter<List<PriceDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PriceDto::class.java,
        ),
        emptySet(),
        "mechanicalPrices",
    )

    override fun fromJson(reader: JsonReader): TarifsDto {
        var mechanicalPrices: List<PriceDto>? = null
        var electricalPrices: List<PriceDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, while [] is accepted as an empty list. A repeated
                    // "MECA" key replaces the earlier list instead of adding to it.
                    mechanicalPrices = listOfPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mechanicalPrices",
                        "MECA",
                        reader,
                    )
                }
                1 -> {
                    electricalPrices = listOfPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "electricalPrices",
                        "ELEC",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name first is required, because selectName does not consume a
                    // name it fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the closing brace. For example, {"MECA":[]} gives
        // an empty mechanicalPrices and then throws on electricalPrices.
        return TarifsDto(
            mechanicalPrices = mechanicalPrices ?: throw Util.missingProperty(
                "mechanicalPrices",
                "MECA",
                reader,
            ),
            electricalPrices = electricalPrices ?: throw Util.missingProperty(
                "electricalPrices",
                "ELEC",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TarifsDto?) {
        if (value_ == null) {
            // Null is refused, so a nullable TarifsDto needs this adapter wrapped by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("MECA")
        listOfPriceDtoAdapter.toJson(writer, value_.mechanicalPrices)
        writer.name("ELEC")
        listOfPriceDtoAdapter.toJson(writer, value_.electricalPrices)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TarifsDto)"
}
