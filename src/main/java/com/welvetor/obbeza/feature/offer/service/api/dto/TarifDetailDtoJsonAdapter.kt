/*
 * Converts between a JSON object keyed "mensuelle", "annuelle" and "firstTripsPrice" and a
 * TarifDetailDto. Both tariff values go through one TarifDto adapter, and the price text goes
 * through a nullable string adapter. fromJson takes the keys in any order and only checks that the
 * two required ones are present after the closing brace has been read. toJson writes the three
 * keys in a fixed order.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TarifDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TarifDetailDto>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order: 0 is "mensuelle", 1 is "annuelle" and 2 is "firstTripsPrice".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mensuelle", "annuelle", "firstTripsPrice",
    )

    /**
     * This one adapter reads and writes both "mensuelle" and "annuelle". The "monthlyTarif" label
     * only names the field in errors raised while looking the adapter up.
     */
    private val tarifDtoAdapter: JsonAdapter<TarifDto> = moshi.adapter(
        TarifDto::class.java,
        emptySet(),
        "monthlyTarif",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstTripsPrice",
    )

    override fun fromJson(reader: JsonReader): TarifDetailDto {
        var monthlyTarif: TarifDto? = null
        var yearlyTarif: TarifDto? = null
        var firstTripsPrice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once instead of waiting for the missing-key
                    // check. If the key appears twice, the later value replaces the earlier one.
                    monthlyTarif = tarifDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "monthlyTarif",
                        "mensuelle",
                        reader,
                    )
                }
                1 -> {
                    yearlyTarif = tarifDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "yearlyTarif",
                        "annuelle",
                        reader,
                    )
                }
                2 -> {
                    // An explicit null and an absent key both leave firstTripsPrice null, and the
                    // constructor accepts that.
                    firstTripsPrice = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the unknown name, so skipName has to
                    // run first. skipValue then skips the whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here. For example,
        // {"mensuelle":{...},"firstTripsPrice":"2"} passes the loop and then throws on
        // yearlyTarif.
        return TarifDetailDto(
            monthlyTarif = monthlyTarif ?: throw Util.missingProperty(
                "monthlyTarif",
                "mensuelle",
                reader,
            ),
            yearlyTarif = yearlyTarif ?: throw Util.missingProperty(
                "yearlyTarif",
                "annuelle",
                reader,
            ),
            firstTripsPrice = firstTripsPrice,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TarifDetailDto?) {
        if (value_ == null) {
            // Null is refused rather than written, so a nullable TarifDetailDto needs this adapter
            // wrapped by nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mensuelle")
        tarifDtoAdapter.toJson(writer, value_.monthlyTarif)
        writer.name("annuelle")
        tarifDtoAdapter.toJson(writer, value_.yearlyTarif)
        writer.name("firstTripsPrice")
        // firstTripsPrice is handed to the writer even when it is null, so its key is always
        // emitted by name.
        nullableStringAdapter.toJson(writer, value_.firstTripsPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TarifDetailDto)"
}
