/*
 * Reads and writes the reset request as JSON by hand with Moshi's streaming reader and writer,
 * using the same key names as the data class annotations. Both fields go through one String
 * adapter. Reading accepts the keys in any order and checks that both are present only after the
 * object closes.
 */
package com.welvetor.obbeza.feature.resetpassword.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {

    /**
     * Key order here sets the indexes selectName returns: 0 is the login key and 1 is origin.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(JsonConstants.LOGIN, JsonConstants.ORIGIN)

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "login")

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var login: String? = null
        var origin: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value throws at once instead of being treated as
                // missing.
                0 -> login = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "login",
                        JsonConstants.LOGIN,
                        reader
                    )

                1 -> origin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        JsonConstants.ORIGIN,
                        JsonConstants.ORIGIN,
                        reader
                    )

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Keys absent from the object throw here; for example, input holding only origin fails on
        // login.
        return ResetPasswordRequest(
            login = login ?: throw Util.missingProperty(
                "login",
                JsonConstants.LOGIN,
                reader
            ),
            origin = origin ?: throw Util.missingProperty(
                JsonConstants.ORIGIN,
                JsonConstants.ORIGIN,
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes login first, then origin, under the same keys the reader expects.
        writer.beginObject()
        writer.name(JsonConstants.LOGIN)
        stringAdapter.toJson(writer, value.login)
        writer.name(JsonConstants.ORIGIN)
        stringAdapter.toJson(writer, value.origin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"

    private data object JsonConstants {

        const val LOGIN = "customerExternalCode"
        const val ORIGIN = "origin"

    }
}
