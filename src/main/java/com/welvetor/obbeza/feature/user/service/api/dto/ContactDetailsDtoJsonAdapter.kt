/*
 * Converts ContactDetailsDto to and from a JSON object, where email must be a non-null string and
 * phone and mobile are optional. fromJson gathers keys in any order, skips unknown ones and builds
 * the DTO after endObject. toJson writes all three keys every time.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactDetailsDto>() {
    /**
     * Index order here is email, phone, mobile, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone", "mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * Second adapter for phone and mobile, which accepts JSON null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactDetailsDto"})"

    override fun fromJson(reader: JsonReader): ContactDetailsDto {
        var email: String? = null
        var phone: String? = null
        var mobile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                // A missing key and an explicit null both leave phone as null, so the two cases
                // cannot be told apart afterwards.
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> mobile = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only email is checked for absence; for example {"email":"a@b"} yields phone and mobile
        // as null.
        return ContactDetailsDto(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phone = phone,
            mobile = mobile
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
