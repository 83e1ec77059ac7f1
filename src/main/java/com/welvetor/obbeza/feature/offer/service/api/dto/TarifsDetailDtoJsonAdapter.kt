/*
 * Converts between a JSON object with the keys "normale", "jeune" and "solidarite" and a
 * TarifsDetailDto. Each value is passed whole to one shared TarifDetailDto adapter, so this class
 * only handles the outer keys. All three keys are required and none may be null. Errors are
 * reported by both the Kotlin property name and the JSON name. toJson writes the three keys in the
 * same fixed order.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TarifsDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TarifsDetailDto>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is "normale", 1 is "jeune" and 2 is
     * "solidarite".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "normale", "jeune", "solidarite",
    )

    /**
     * One adapter is reused for all three properties. The "standard" label only appears in lookup
     * errors.
     */
    private val tarifDetailDtoAdapter: JsonAdapter<TarifDetailDto> = moshi.adapter(
        TarifDetailDto::class.java,
        emptySet(),
        "standard",
    )

    override fun fromJson(reader: JsonReader): TarifsDetailDto {
        var standard: TarifDetailDto? = null
        var young: TarifDetailDto? = null
        var solidarity: TarifDetailDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any error in the nested object, such as a missing "annuelle", comes from the
                    // inner adapter before this null check runs.
                    standard = tarifDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "standard",
                        "normale",
                        reader,
                    )
                }
                1 -> {
                    young = tarifDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "young",
                        "jeune",
                        reader,
                    )
                }
                2 -> {
                    solidarity = tarifDetailDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "solidarity",
                        "solidarite",
                        reader,
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with their entire values, so extra tariff
                    // categories in the JSON are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen only with a null value has already thrown inside the loop. Reaching this
        // point with a null variable means the key never appeared, for example
        // {"normale":{...},"jeune":{...}} fails on solidarity.
        return TarifsDetailDto(
            standard = standard ?: throw Util.missingProperty("standard", "normale", reader),
            young = young ?: throw Util.missingProperty("young", "jeune", reader),
            solidarity = solidarity ?: throw Util.missingProperty(
                "solidarity",
                "solidarite",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TarifsDetailDto?) {
        if (value_ == null) {
            // Null is refused, so a nullable TarifsDetailDto needs this adapter wrapped by
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("normale")
        tarifDetailDtoAdapter.toJson(writer, value_.standard)
        writer.name("jeune")
        tarifDetailDtoAdapter.toJson(writer, value_.young)
        writer.name("solidarite")
        tarifDetailDtoAdapter.toJson(writer, value_.solidarity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TarifsDetailDto)"
}
