/*
 * Converts RegisterUserResponse to and from JSON, treating status as required and the other two
 * strings as optional. Reading fills three locals from the matched keys and checks status only
 * after the object closes. Writing always passes all three keys to the writer.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "customerInternalCode",
        "errorDescription"
    )

    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * Shared by customerInternalCode and errorDescription. A JSON null and an absent key both
     * leave the property null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerInternalCode")

    override fun fromJson(reader: JsonReader): RegisterUserResponse {
        reader.beginObject()

        var status: String? = null
        var customerInternalCode: String? = null
        var errorDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // status is the only checked field. {"status": null} throws here, while
                // {"customerInternalCode":"x"} gets through the loop but fails in missingProperty
                // below.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "status", "status", reader
                    )
                1 -> customerInternalCode = nullableStringAdapter.fromJson(reader)
                2 -> errorDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped, so new response fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return RegisterUserResponse(
            status = status
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "status", "status", reader
                ),
            customerInternalCode = customerInternalCode,
            errorDescription = errorDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterUserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("customerInternalCode")
        // A null optional field is written as a JSON null. Whether its key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.customerInternalCode)
        writer.name("errorDescription")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RegisterUserResponse)"
}
