/*
 * Converts ContactCategoryDto to and from JSON through Moshi. Keys are matched against a fixed
 * options table. Each value goes to a per-type adapter built once in the constructor. Reading
 * collects fields into nullable locals and builds the DTO only after the object has closed. All
 * four properties are required and non-null in both directions.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContactCategoryDto>() {

    /**
     * selectName returns the position of a matched name in this list, so this order must stay in
     * step with the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
		    "label", // 0
		    "needAccount", // 1
		    "subCategories", // 2
		    "value", // 3
    )
    /**
     * Serves both label and value, since both are plain strings.
     */
    private val labelAdapter: JsonAdapter<String> = moshi.adapter(
		    String::class.java,
		    emptySet(),
		    "label",
    )

    private val needAccountAdapter: JsonAdapter<Boolean> = moshi.adapter(
		    Boolean::class.java,
		    emptySet(),
		    "needAccount",
    )

    private val subCategoriesAdapter: JsonAdapter<List<ContactSubCategoryDto>> = moshi.adapter(
		    Types.newParameterizedType(List::class.java, ContactSubCategoryDto::class.java),
		    emptySet(),
		    "subCategories",
    )

    /**
     * A key seen twice keeps its last value. A JSON null for any field throws unexpectedNull at
     * once. An absent field fails only after endObject, when the constructor arguments are
     * checked.
     */
    override fun fromJson(reader: JsonReader): ContactCategoryDto {
        reader.beginObject()

        var label: String? = null
        var needAccount: Boolean? = null
        var subCategories: List<ContactSubCategoryDto>? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
				// 0
                0 -> label = labelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
				// 1
                1 -> needAccount = needAccountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needAccount", "needAccount", reader)
				// 2
                2 -> subCategories = subCategoriesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subCategories",
                        "subCategories",
                        reader,
                    )
				// 3
                3 -> value = labelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
				    // Unknown name, skip it.
				    reader.skipName()
				    // Skipping both the name and the value keeps the reader aligned on the next
				    // key, so extra server fields are tolerated.
				    reader.skipValue()
				}
            }
        }
        reader.endObject()
        return ContactCategoryDto(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            needAccount = needAccount
                ?: throw Util.missingProperty("needAccount", "needAccount", reader),
            subCategories = subCategories
                ?: throw Util.missingProperty("subCategories", "subCategories", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * Writes the four fields in a fixed order. A null DTO throws here; wrapping the adapter with
     * nullSafe() is needed to emit a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ContactCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("needAccount")
        needAccountAdapter.toJson(writer, value_.needAccount)
        writer.name("subCategories")
        subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.name("value")
        labelAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

	/**
	 * The capacity 40 is the exact length of GeneratedJsonAdapter(ContactCategoryDto): 21 + 18 + 1
	 * characters.
	 */
	override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContactCategoryDto").append(')')
    }
}
