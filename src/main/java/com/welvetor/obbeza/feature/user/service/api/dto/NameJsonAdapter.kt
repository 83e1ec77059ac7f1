/*
 * Converts Name to and from a JSON object whose three keys, firstName, lastName and title, are all
 * required non-null strings. Parsing walks the object once, stores each recognised value in a
 * local and discards unrecognised pairs. Name is constructed after endObject, so every field is
 * checked for absence in one place. Serialisation writes the keys in declaration order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Name>() {
    /**
     * This order sets the indices 0 to 2 that the branches below match; -1 comes back for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "firstName")

    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Name").append(')') }

    public override fun fromJson(reader: JsonReader): Name {
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys are not rejected; a later value overwrites the earlier one.
                0 ->
                    firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                1 ->
                    lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                2 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when none are present the error reports
        // firstName first.
        return Name(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                    reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * Writing a Name produces {"firstName":..,"lastName":..,"title":..}, which follows the key
     * order of options.
     */
    public override fun toJson(writer: JsonWriter, value_: Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
