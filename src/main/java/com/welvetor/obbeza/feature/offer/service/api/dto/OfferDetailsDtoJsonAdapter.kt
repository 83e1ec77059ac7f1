/*
 * Reads and writes OfferDetailsDto as a JSON object by hand for Moshi. fromJson collects each
 * known field into a nullable local as names arrive in any order and skips unknown names. It then
 * builds the DTO, throwing when a required field is null or absent. toJson writes the same seven
 * names in the order of options. Both directions reuse the per-type adapters built once in the
 * constructor.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferDetailsDto>() {

    /**
     * Order matters: selectName returns the index in this list, which the when in fromJson
     * matches, so adding or reordering names must update both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cautionMeca",
        "cautionElec",
        "prices",
        "subscriptionFee",
        "minuteBonus",
        "tarifs",
        "arborescence",
    )
    /**
     * Serves both Int fields, bailMechanical and bailElectrical, for reading and writing.
     */
    private val bailMechanicalAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "bailMechanical")
    private val priceAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "price")
    /**
     * javaObjectType requests the boxed type, so the adapter returns null for a JSON null, unlike
     * the primitive adapters above.
     */
    private val subscriptionFeeAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "subscriptionFee")
    private val minuteBonusAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minuteBonus")
    private val tarifsAdapter: JsonAdapter<TarifsDto> =
        moshi.adapter(TarifsDto::class.java, emptySet(), "tarifs")
    private val arborescenceAdapter: JsonAdapter<TarifsDetailDto?> =
        moshi.adapter(TarifsDetailDto::class.java, emptySet(), "arborescence")

    override fun toString(): String = "GeneratedJsonAdapter(OfferDetailsDto)"

    override fun fromJson(reader: JsonReader): OfferDetailsDto {
        // Each local stays null until its name is read, so null after the loop means the field was
        // absent.
        var bailMechanical: Int? = null
        var bailElectrical: Int? = null
        var price: Double? = null
        var subscriptionFee: Double? = null
        var minuteBonus: Int? = null
        var tarifs: TarifsDto? = null
        var arborescence: TarifsDetailDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    bailMechanical = bailMechanicalAdapter.fromJson(reader)
                    // A null result fails at once with unexpectedNull, separate from the
                    // missing-field error raised after the loop.
                    bailMechanical
                        ?: throw Util.unexpectedNull("bailMechanical", "cautionMeca", reader)
                }

                1 -> {
                    bailElectrical = bailMechanicalAdapter.fromJson(reader)
                    bailElectrical
                        ?: throw Util.unexpectedNull("bailElectrical", "cautionElec", reader)
                }

                2 -> {
                    price = priceAdapter.fromJson(reader)
                    price
                        ?: throw Util.unexpectedNull("price", "prices", reader)
                }

                // No null check: subscriptionFee, minuteBonus and arborescence accept null and may
                // be missing.
                3 -> {
                    subscriptionFee = subscriptionFeeAdapter.fromJson(reader)
                }

                4 -> {
                    minuteBonus = minuteBonusAdapter.fromJson(reader)
                }

                5 -> {
                    tarifs = tarifsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tarifs", "tarifs", reader)
                }

                6 -> {
                    arborescence = arborescenceAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with cautionMeca 5, prices 2.5 and tarifs but no cautionElec ends
        // the loop with bailElectrical null, so missingProperty is thrown for it.
        return OfferDetailsDto(
            bailMechanical = bailMechanical
                ?: throw Util.missingProperty("bailMechanical", "cautionMeca", reader),
            bailElectrical = bailElectrical
                ?: throw Util.missingProperty("bailElectrical", "cautionElec", reader),
            price = price
                ?: throw Util.missingProperty("price", "prices", reader),
            subscriptionFee = subscriptionFee,
            minuteBonus = minuteBonus,
            tarifs = tarifs
                ?: throw Util.missingProperty("tarifs", "tarifs", reader),
            arborescence = arborescence,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferDetailsDto?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Writes every property, nullable ones included, under the same JSON names that fromJson
        // reads.
        writer.beginObject()
        writer.name("cautionMeca")
        bailMechanicalAdapter.toJson(writer, value_.bailMechanical)
        writer.name("cautionElec")
        bailMechanicalAdapter.toJson(writer, value_.bailElectrical)
        writer.name("prices")
        priceAdapter.toJson(writer, value_.price)
        writer.name("subscriptionFee")
        subscriptionFeeAdapter.toJson(writer, value_.subscriptionFee)
        writer.name("minuteBonus")
        minuteBonusAdapter.toJson(writer, value_.minuteBonus)
        writer.name("tarifs")
        tarifsAdapter.toJson(writer, value_.tarifs)
        writer.name("arborescence")
        arborescenceAdapter.toJson(writer, value_.arborescence)
        writer.endObject()
    }
}
