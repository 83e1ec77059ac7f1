/*
 * Converts SubCategoryDto to and from a JSON object keyed label, specificCase and value. Writing
 * emits all three keys in that fixed order. Reading accepts the keys in any order and skips
 * unknown ones. It fails on an explicit null or a missing field. List elements go through the
 * adapter Moshi supplies for SpecificCaseDto.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SubCategoryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubCategoryDto>() {
    /**
     * Key order here sets the indexes selectName returns: 0 for label, 1 for specificCase, 2 for
     * value and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "specificCase", "value")

    /**
     * Reused for both label and value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val listOfSpecificCaseDtoAdapter: JsonAdapter<List<SpecificCaseDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SpecificCaseDto::class.java),
            emptySet(),
            "specificCase",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: SubCategoryDto?,
    ) {
        // A null DTO is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("specificCase")
        listOfSpecificCaseDtoAdapter.toJson(writer, value_.specificCase)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SubCategoryDto {
        var label: String? = null
        var specificCase: List<SpecificCaseDto>? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once; a key given twice keeps the last value read.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> specificCase = listOfSpecificCaseDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("specificCase", "specificCase", reader)
                2 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object is read; for example,
        // {"label":"a","value":"b"} throws for specificCase.
        return SubCategoryDto(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            specificCase = specificCase
                ?: throw Util.missingProperty("specificCase", "specificCase", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * Identifies the adapter and its target type when printed.
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SubCategoryDto")
            append(')')
        }
    }
}
