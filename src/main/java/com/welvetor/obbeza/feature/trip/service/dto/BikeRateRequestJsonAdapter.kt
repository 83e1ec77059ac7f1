/*
 * Converts BikeRateRequest to and from JSON with Moshi, handing each property to a primitive or
 * nested adapter obtained from the Moshi instance at construction. Reading matches keys against a
 * fixed option table, skips unknown keys and throws if any property is null or absent. Writing
 * emits all five properties in a fixed order and rejects a null request.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeRateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeRateRequest>() {

    /**
     * Positions here are the indices selectName returns, so this order must stay in step with the
     * when branches in fromJson: rideId is 0 and arrivalStation is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rideId",
        "bikeId",
        "rate",
        "createdDate",
        "arrivalStation",
    )

    /**
     * One String adapter is reused for both rideId and bikeId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "rideId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rate")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "createdDate")

    private val arrivalStationAdapter: JsonAdapter<BikeRateRequest.ArrivalStation> =
        moshi.adapter(BikeRateRequest.ArrivalStation::class.java, emptySet(), "arrivalStation")

    /**
     * Capacity 37 is the exact result length: 21 characters of prefix, 15 for the class name, then
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BikeRateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BikeRateRequest {
        reader.beginObject()

        var rideId: String? = null
        var bikeId: String? = null
        var rate: Int? = null
        var createdDate: Long? = null
        var arrivalStation: BikeRateRequest.ArrivalStation? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here, while a repeated key simply overwrites the
                    // earlier value.
                    rideId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rideId", "rideId", reader)
                }

                1 -> {
                    bikeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bikeId", "bikeId", reader)
                }

                2 -> {
                    rate = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rate", "rate", reader)
                }

                3 -> {
                    createdDate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdDate", "createdDate", reader)
                }

                4 -> {
                    arrivalStation = arrivalStationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("arrivalStation", "arrivalStation", reader)
                }
            }
        }

        reader.endObject()

        // Keys never seen leave their local null, which becomes a missing-property error; a body
        // without rate fails even if every other field is present.
        return BikeRateRequest(
            rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader),
            bikeId = bikeId ?: throw Util.missingProperty("bikeId", "bikeId", reader),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
            arrivalStation = arrivalStation ?: throw Util.missingProperty("arrivalStation", "arrivalStation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BikeRateRequest?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rideId")
        stringAdapter.toJson(writer, value_.rideId)
        writer.name("bikeId")
        stringAdapter.toJson(writer, value_.bikeId)
        writer.name("rate")
        intAdapter.toJson(writer, value_.rate)
        writer.name("createdDate")
        longAdapter.toJson(writer, value_.createdDate)
        writer.name("arrivalStation")
        arrivalStationAdapter.toJson(writer, value_.arrivalStation)
        writer.endObject()
    }
}
