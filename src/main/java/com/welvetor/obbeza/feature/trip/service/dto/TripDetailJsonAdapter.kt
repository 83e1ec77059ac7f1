/*
 * Reads and writes TripDetail as a JSON object keyed by the names in options. fromJson makes one
 * pass over the object, routing each key by its index in options into a nullable local. It builds
 * the TripDetail only after endObject, so keys may arrive in any order. toJson writes all nine
 * keys back in that same order. The three child adapters come from the Moshi instance once, at
 * construction, and are shared by every field of their type.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TripDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripDetail>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: AVERAGE_SPEED is 0, departureStationId is 8, and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AVERAGE_SPEED", "BIKEID", "DISTANCE", "SAVED_CARBON_DIOXIDE", "BONUS_EARNED", "USED_BONUS",
        "usageId", "arrivalStationId", "departureStationId"
    )

    /**
     * Double::class.java is the primitive double type; this one adapter serves averageSpeed,
     * distance and savedCarbon, and the last argument only labels Moshi's error message.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "averageSpeed"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "bikeId"
    )

    /**
     * javaObjectType gives the boxed Double, whose Moshi adapter accepts JSON null, so the two
     * bonus fields can hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "earnedBonus"
    )

    /**
     * The capacity 32 is the exact length of GeneratedJsonAdapter(TripDetail): 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TripDetail").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): TripDetail {
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent; a repeated key overwrites the earlier value.
        var averageSpeed: Double? = null
        var bikeId: String? = null
        var distance: Double? = null
        var savedCarbon: Double? = null
        var earnedBonus: Double? = null
        var usedBonus: Double? = null
        var usageId: String? = null
        var arrivalStationId: String? = null
        var departureStationId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that decodes to null fails at once with unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> averageSpeed = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("averageSpeed", "AVERAGE_SPEED", reader)

                1 -> bikeId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("bikeId", "BIKEID", reader)

                2 -> distance = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("distance", "DISTANCE", reader)

                3 -> savedCarbon = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("savedCarbon", "SAVED_CARBON_DIOXIDE", reader)

                // The bonuses get no null check, so a JSON null and a missing key both leave them
                // null.
                4 -> earnedBonus = nullableDoubleAdapter.fromJson(reader)

                5 -> usedBonus = nullableDoubleAdapter.fromJson(reader)

                6 -> usageId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("usageId", "usageId", reader)

                7 -> arrivalStationId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("arrivalStationId", "arrivalStationId", reader)

                8 -> departureStationId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("departureStationId", "departureStationId", reader)

                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here: an object lacking DISTANCE throws
        // missingProperty("distance", "DISTANCE") even if all other keys were present.
        return TripDetail(
            averageSpeed = averageSpeed
                ?: throw missingProperty("averageSpeed", "AVERAGE_SPEED", reader),
            bikeId = bikeId ?: throw missingProperty("bikeId", "BIKEID", reader),
            distance = distance ?: throw missingProperty("distance", "DISTANCE", reader),
            savedCarbon = savedCarbon
                ?: throw missingProperty("savedCarbon", "SAVED_CARBON_DIOXIDE", reader),
            earnedBonus = earnedBonus,
            usedBonus = usedBonus,
            usageId = usageId ?: throw missingProperty("usageId", "usageId", reader),
            arrivalStationId = arrivalStationId
                ?: throw missingProperty("arrivalStationId", "arrivalStationId", reader),
            departureStationId = departureStationId
                ?: throw missingProperty("departureStationId", "departureStationId", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TripDetail?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order and spelling as options, so fromJson can read the output
        // back; whether a null bonus appears as JSON null depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("AVERAGE_SPEED")
        doubleAdapter.toJson(writer, value_.averageSpeed)
        writer.name("BIKEID")
        stringAdapter.toJson(writer, value_.bikeId)
        writer.name("DISTANCE")
        doubleAdapter.toJson(writer, value_.distance)
        writer.name("SAVED_CARBON_DIOXIDE")
        doubleAdapter.toJson(writer, value_.savedCarbon)
        writer.name("BONUS_EARNED")
        nullableDoubleAdapter.toJson(writer, value_.earnedBonus)
        writer.name("USED_BONUS")
        nullableDoubleAdapter.toJson(writer, value_.usedBonus)
        writer.name("usageId")
        stringAdapter.toJson(writer, value_.usageId)
        writer.name("arrivalStationId")
        stringAdapter.toJson(writer, value_.arrivalStationId)
        writer.name("departureStationId")
        stringAdapter.toJson(writer, value_.departureStationId)
        writer.endObject()
    }
}
