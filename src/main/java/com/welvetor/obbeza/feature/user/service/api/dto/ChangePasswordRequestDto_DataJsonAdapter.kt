/*
 * Converts ChangePasswordRequestDto.Data to and from JSON with Moshi, using one non-null String
 * adapter for both login and newPassword. Reading fails when either key is missing or explicitly
 * null. Writing emits both keys in a fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestDto_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordRequestDto.Data>() {
    /**
     * selectName returns 0 for login and 1 for newPassword, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("login", "newPassword")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "login")

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("ChangePasswordRequestDto.Data").append(')')
        }

    /**
     * Reads keys in any order; unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): ChangePasswordRequestDto.Data {
        var login: String? = null
        var newPassword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once. A missing key is caught only after the object
                // closes.
                0 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "login", "login", reader,
                )

                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "newPassword", "newPassword", reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject so that key order does not matter. For example,
        // {"newPassword":"x"} reaches this point with login null and throws missingProperty.
        return ChangePasswordRequestDto.Data(
            login ?: throw Util.missingProperty("login", "login", reader),
            newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequestDto.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value_.login)

        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }
}
