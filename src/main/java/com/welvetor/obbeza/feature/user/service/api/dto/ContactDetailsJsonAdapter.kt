/*
 * Converts ContactDetails to and from a JSON object whose email, mobile and phone keys must all be
 * present and non-null. fromJson reads keys in any order, skips unknown ones, and checks for
 * absent keys only after endObject. toJson writes the keys in the order email, mobile, phone.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactDetails>() {
    /**
     * Unlike ContactDetailsDtoJsonAdapter, mobile is index 1 and phone index 2 here, so the when
     * branches must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "mobile", "phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactDetails"})"

    override fun fromJson(reader: JsonReader): ContactDetails {
        var email: String? = null
        var mobile: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any null value throws unexpectedNull at once, so a payload with "phone":null
                // that ContactDetailsDtoJsonAdapter accepts fails here.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
                        "mobile", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in the order email, mobile, phone, so the first one missing
        // decides the error.
        return ContactDetails(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
