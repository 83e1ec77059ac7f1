/*
 * Converts device configuration JSON to and from DeviceConfigurationDto with Moshi's streaming
 * reader and writer. Reading matches each key against a fixed option table, parses both values
 * with one shared String adapter, and skips unknown keys. An explicit JSON null throws as soon as
 * it is read, while an absent key throws a missing-property error once the object closes. Writing
 * emits both keys in a fixed order.
 */
package com.welvetor.obbeza.feature.payment.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceConfigurationDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceConfigurationDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("ingenico.action", "ingenico.pspId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "ingenicoAction"
    )

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(DeviceConfigurationDto)")
    }

    override fun fromJson(reader: JsonReader): DeviceConfigurationDto {
        reader.beginObject()
        var ingenicoAction: String? = null
        var ingenicoPsp: String? = null
        while (reader.hasNext()) {
            // selectName returns the option index, 0 or 1, or -1 for a key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    ingenicoAction = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ingenicoAction",
                            "ingenico.action", reader
                        )
                }

                1 -> {
                    ingenicoPsp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "ingenicoPsp", "ingenico.pspId",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys and their values are consumed so the loop can advance; a
                    // repeated known key overwrites the earlier value, so the last one wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ingenico.action":"a"} alone leaves the second variable null, so
        // missingProperty is thrown for ingenico.pspId.
        return DeviceConfigurationDto(
            ingenicoAction = ingenicoAction ?: throw Util.missingProperty(
                "ingenicoAction",
                "ingenico.action", reader
            ),
            ingenicoPsp = ingenicoPsp ?: throw Util.missingProperty(
                "ingenicoPsp", "ingenico.pspId",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceConfigurationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingenico.action")
        stringAdapter.toJson(writer, value.ingenicoAction)
        writer.name("ingenico.pspId")
        stringAdapter.toJson(writer, value.ingenicoPsp)
        writer.endObject()
    }
}
