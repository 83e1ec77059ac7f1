/*
 * Converts UploadFileRequest to and from JSON through Moshi. Reading walks the object key by key
 * and matches each name against a fixed option list. Each matched value is stored in a local, and
 * the request is built only after every property has been seen. Writing emits the five properties
 * in a fixed order. Both directions share one string adapter that is looked up when the adapter is
 * constructed.
 */
package com.welvetor.obbeza.feature.upload.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadFileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadFileRequest>() {

    /**
     * The position of each name sets the index 0 to 4 that fromJson matches on, so adding or
     * reordering a name means changing the when branches as well.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fileCategory", "fileContent", "fileName", "mimeType", "origin")

    /**
     * One String adapter serves all five properties, since each is a plain string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileCategory")

    override fun toString(): String = "GeneratedJsonAdapter(UploadFileRequest)"

    /**
     * Locals start as null so that a property that never appears can be told apart from one that
     * was read; if a key is repeated, its later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UploadFileRequest {
        var fileCategory: String? = null
        var fileContent: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var origin: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for an unknown key; the -1
            // branch skips that name and its value, so extra keys are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                // A known key with an explicit JSON null fails at once through unexpectedNull
                // instead of being treated as absent.
                0 -> fileCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileCategory", "fileCategory", reader)
                1 -> fileContent  = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileContent",  "fileContent",  reader)
                2 -> fileName     = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",     "fileName",     reader)
                3 -> mimeType     = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType",     "mimeType",     reader)
                4 -> origin       = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",       "origin",       reader)
            }
        }
        reader.endObject()

        // A local that is still null here means its key never appeared, and missingProperty
        // reports it; for example, an object with only fileName fails on fileCategory, the first
        // property checked.
        return UploadFileRequest(
            fileCategory = fileCategory ?: throw Util.missingProperty("fileCategory", "fileCategory", reader),
            fileContent  = fileContent  ?: throw Util.missingProperty("fileContent",  "fileContent",  reader),
            fileName     = fileName     ?: throw Util.missingProperty("fileName",     "fileName",     reader),
            mimeType     = mimeType     ?: throw Util.missingProperty("mimeType",     "mimeType",     reader),
            origin       = origin       ?: throw Util.missingProperty("origin",       "origin",       reader),
        )
    }

    /**
     * Writes the keys in the same order as options, each one inside a single object through the
     * shared string adapter.
     */
    override fun toJson(writer: JsonWriter, value: UploadFileRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fileCategory"); stringAdapter.toJson(writer, value.fileCategory)
        writer.name("fileContent");  stringAdapter.toJson(writer, value.fileContent)
        writer.name("fileName");     stringAdapter.toJson(writer, value.fileName)
        writer.name("mimeType");     stringAdapter.toJson(writer, value.mimeType)
        writer.name("origin");       stringAdapter.toJson(writer, value.origin)
        writer.endObject()
    }
}
