/*
 * Converts UploadImageRequest to and from JSON through Moshi. It reads the same way as the file
 * request adapter but with four keys and no category: it matches names against options, fills
 * nullable locals and then requires all four. Writing emits the properties in the same fixed
 * order.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadImageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageRequest>() {

    /**
     * The indices 0 to 3 used in fromJson follow this order, so the two lists must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fileContent", "fileName", "mimeType", "origin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileContent")

    override fun toString(): String = "GeneratedJsonAdapter(UploadImageRequest)"

    override fun fromJson(reader: JsonReader): UploadImageRequest {
        var fileContent: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var origin: String? = null

        reader.beginObject()
        // Keys may arrive in any order; each key found is routed by its index, and unknown keys
        // are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // An explicit null for any of the four keys throws right away rather than counting
                // as missing.
                0 -> fileContent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileContent", "fileContent", reader)
                1 -> fileName    = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",    "fileName",    reader)
                2 -> mimeType    = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",    "mimeType",    reader)
                3 -> origin      = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",      "origin",      reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null; for example, an object with only
        // fileContent and fileName fails on mimeType.
        return UploadImageRequest(
            fileContent = fileContent ?: throw Util.missingProperty("fileContent", "fileContent", reader),
            fileName    = fileName    ?: throw Util.missingProperty("fileName",    "fileName",    reader),
            mimeType    = mimeType    ?: throw Util.missingProperty("mimeType",    "mimeType",    reader),
            origin      = origin      ?: throw Util.missingProperty("origin",      "origin",      reader),
        )
    }

    /**
     * A null value is refused here, so any nullable use must go through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UploadImageRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fileContent"); stringAdapter.toJson(writer, value.fileContent)
        writer.name("fileName");    stringAdapter.toJson(writer, value.fileName)
        writer.name("mimeType");    stringAdapter.toJson(writer, value.mimeType)
        writer.name("origin");      stringAdapter.toJson(writer, value.origin)
        writer.endObject()
    }
}
