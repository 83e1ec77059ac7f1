/*
 * Reads and writes ChangePasswordResponseDto as a JSON object, using one shared String adapter for
 * all four fields. fromJson gathers fields into local nullable variables in any key order and
 * builds the DTO only after the whole object is consumed. toJson writes the four keys in a fixed
 * order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordResponseDto>() {
    /**
     * selectName returns the position of the key in this list, so the when branches 0 to 3 depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
        "description", "customerInternalCode", "customerExternalCode")

    /**
     * All four fields are non-null Strings with no qualifier annotations, so one adapter is reused
     * for each of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"ChangePasswordResponseDto"})"

    override fun fromJson(reader: JsonReader): ChangePasswordResponseDto {
        var status: String? = null
        var description: String? = null
        var customerInternalCode: String? = null
        var customerExternalCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value; an unknown key gives -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // endObject.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> customerInternalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerInternalCode", "customerInternalCode", reader)
                3 -> customerExternalCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("customerExternalCode", "customerExternalCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"status":"SUCCESS","description":"ok"} throws missingProperty for
        // customerInternalCode, the first absent field checked.
        return ChangePasswordResponseDto(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            customerInternalCode = customerInternalCode ?: throw
                    Util.missingProperty("customerInternalCode", "customerInternalCode", reader),
            customerExternalCode = customerExternalCode ?: throw
                    Util.missingProperty("customerExternalCode", "customerExternalCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordResponseDto?) {
        // A null value cannot be written as an object; callers that need null output wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("customerInternalCode")
        stringAdapter.toJson(writer, value_.customerInternalCode)
        writer.name("customerExternalCode")
        stringAdapter.toJson(writer, value_.customerExternalCode)
        writer.endObject()
    }
}
