/*
 * Maps EmailCheckDto to and from a JSON object with the keys email, code and crossed, all of them
 * required non-null strings. fromJson reads the keys in any order into nullable locals and skips
 * keys it does not know. It then builds the DTO, and any key still absent after the scan throws.
 * toJson writes the three keys in a fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [EmailCheckDto].
 *
 */
public class EmailCheckDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmailCheckDto>() {
    /**
     * Position 1 is "code", the JSON name of otp; the selectName indices must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "crossed")

    /**
     * A single String adapter serves all three fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "email")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("EmailCheckDto").append(')') }

    public override fun fromJson(reader: JsonReader): EmailCheckDto {
        var email: String? = null
        var otp: String? = null
        var crossed: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                // The error gives both the property name otp and the JSON key code, so the message
                // identifies the field on either side.
                1 ->
                    otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp",
                            "code", reader)
                2 ->
                    crossed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crossed",
                            "crossed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a","code":"1"} gets through the loop but throws here because crossed
        // is missing.
        return EmailCheckDto(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            otp = otp ?: throw Util.missingProperty("otp", "code", reader),
            crossed = crossed ?: throw Util.missingProperty("crossed", "crossed", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EmailCheckDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.otp)
        writer.name("crossed")
        stringAdapter.toJson(writer, value_.crossed)
        writer.endObject()
    }
}
