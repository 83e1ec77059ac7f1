/*
 * Reads and writes ErrorResponse as a JSON object. fromJson walks the fields once, matches each
 * name by index against a fixed options table, skips unknown fields, and requires errorCode to be
 * present and non-null. toJson writes both fields in a fixed order.
 */
package com.welvetor.obbeza.core.network.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Default adapter
 */
internal class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {

    /**
     * Index 0 is errorDescription and index 1 is errorCode; selectName returns these indices, or
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorDescription", "errorCode")

    private val errorDescriptionAdapter = moshi.adapter<String>(String::class.java, emptySet(), "errorDescription")
    private val errorCodeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        reader.beginObject()
        var errorDescription: String? = null
        var errorCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorDescription = errorDescriptionAdapter.fromJson(reader)
                }

                1 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        // An explicit JSON null for errorCode fails here, although
                        // errorDescription may be null.
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                -1 -> {
                    // Unknown keys, such as an extra "message" field, are dropped so that parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (errorCode == null) {
            // A body without errorCode, for example {"errorDescription":"x"}, ends here and throws
            // a JsonDataException.
            throw Util.missingProperty("errorCode", "errorCode", reader)
        } else {
            ErrorResponse(
                errorDescription, errorCode
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorDescription")
        errorDescriptionAdapter.toJson(writer, value_.errorDescription)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }
}
