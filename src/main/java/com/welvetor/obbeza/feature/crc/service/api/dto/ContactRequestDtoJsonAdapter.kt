/*
 * Converts ContactRequestDto to and from JSON through Moshi, the same way as the category adapter.
 * Keys are matched by index against a fixed name table, and values go through one of two string
 * adapters. The DTO is built only after the whole object is read. Eight fields are required and
 * non-null, while customerId may be null or absent.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactRequestDto>() {

    /**
     * Indices 0 to 8 here are the branch labels in fromJson, so reordering or inserting a name
     * means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		    "firstName", // 0
		    "name", // 1
		    "email", // 2
		    "type", // 3
		    "subCategory", // 4
		    "specificCase", // 5
		    "customerId", // 6
		    "description", // 7
		    "origin", // 8
    )
    /**
     * Shared by all eight required string fields, not just firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		    String::class.java,
		    emptySet(),
		    "firstName",
    )

    /**
     * Typed String? so that a JSON null for customerId is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		    String::class.java,
		    emptySet(),
		    "customerId",
    )

    /**
     * A JSON null for a required field throws unexpectedNull as soon as it is read. A key that
     * never appears throws missingProperty when the DTO is built. For example, {"customerId":
     * null, ...} with every other field present yields customerId null, but dropping "origin"
     * fails.
     */
    override fun fromJson(reader: JsonReader): ContactRequestDto {
        reader.beginObject()

        var firstName: String? = null
        var name: String? = null
        var email: String? = null
        var type: String? = null
        var subCategory: String? = null
        var specificCase: String? = null
        var customerId: String? = null
        var description: String? = null
        var origin: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
				// 0
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
				// 1
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
				// 2
                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
				// 3
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
				// 4
                4 -> subCategory = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subCategory", "subCategory", reader)
				// 5
                5 -> specificCase = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "specificCase",
                        "specificCase",
                        reader,
                    )
				// 6
                6 -> customerId = nullableStringAdapter.fromJson(reader)
				// 7
                7 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
				// 8
                8 -> origin = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("origin", "origin", reader)

                -1 -> {
				    // Unknown name, skip it.
				    reader.skipName()
				    // Unknown keys are skipped along with their values, so the loop stays aligned
				    // on the next name.
				    reader.skipValue()
				}
            }
        }
        // Closing the object first means a missing-field error is raised only after the full
        // object has been consumed.
        reader.endObject()
        return ContactRequestDto(
            firstName = firstName
                ?: throw Util.missingProperty("firstName", "firstName", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            email = email
                ?: throw Util.missingProperty("email", "email", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            subCategory = subCategory
                ?: throw Util.missingProperty("subCategory", "subCategory", reader),
            specificCase = specificCase
                ?: throw Util.missingProperty("specificCase", "specificCase", reader),
            customerId = customerId,
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            origin = origin
                ?: throw Util.missingProperty("origin", "origin", reader),
        )
    }

    /**
     * Writes all nine fields in declaration order. A null DTO throws, so callers that need a JSON
     * null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContactRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("subCategory")
        stringAdapter.toJson(writer, value_.subCategory)
        writer.name("specificCase")
        stringAdapter.toJson(writer, value_.specificCase)
        // A null customerId is written as a JSON null, which Moshi's writer drops along with its
        // name unless serializeNulls is enabled.
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("origin")
        stringAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }

	/**
	 * 39 is the exact length of GeneratedJsonAdapter(ContactRequestDto): 21 + 17 + 1 characters.
	 */
	override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContactRequestDto").append(')')
    }
}
