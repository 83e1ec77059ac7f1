/*
 * Moshi adapter for ForceUpdateModelOSContainer that reads its single android key through the
 * ForceUpdateModelDto adapter obtained from Moshi, and writes it back the same way.
 */
package com.welvetor.obbeza.feature.forceupdate.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ForceUpdateModelOSContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForceUpdateModelOSContainer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "android",
        )

    /**
     * Resolved from Moshi once, when this adapter is built, so the nested model is handled by
     * whichever ForceUpdateModelDto adapter Moshi supplies.
     */
    private val androidAdapter: JsonAdapter<ForceUpdateModelDto> =
        moshi.adapter(
            ForceUpdateModelDto::class.java,
            emptySet(),
            "android",
        )

    override fun fromJson(reader: JsonReader): ForceUpdateModelOSContainer {
        var android: ForceUpdateModelDto? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Keys other than android are skipped, and if android appears more than once, the last
            // value is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for android fails here, so this field never holds null
                    // after reading JSON.
                    android =
                        androidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "android",
                                "android",
                                reader,
                            )
                }
            }
        }

        reader.endObject()

        // A missing android key fails only after the whole object has been consumed.
        return ForceUpdateModelOSContainer(
            android =
                android
                    ?: throw Util.missingProperty(
                        "android",
                        "android",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ForceUpdateModelOSContainer?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("android")
        androidAdapter.toJson(writer, value_.android)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ForceUpdateModelOSContainer::class.java.simpleName})"
}
