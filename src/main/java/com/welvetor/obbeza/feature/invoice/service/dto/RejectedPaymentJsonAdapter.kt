/*
 * Reads and writes the one-field RejectedPayment JSON object with Moshi. fromJson walks the
 * object's names, matches them against options and passes the single known value to a nullable
 * String adapter. toJson writes that field back through the same adapter.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RejectedPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RejectedPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rejectedDescription")

    private val rejectedDescriptionAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "rejectedDescription")

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): RejectedPayment {
        var rejectedDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options (0 for rejectedDescription) or -1 for any
            // other name. An absent or null field leaves the description null, and a repeated name
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> rejectedDescription = rejectedDescriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RejectedPayment(
            rejectedDescription = rejectedDescription
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RejectedPayment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rejectedDescription")
        rejectedDescriptionAdapter.toJson(writer, value_.rejectedDescription)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RejectedPayment").append(')')
    }
}
