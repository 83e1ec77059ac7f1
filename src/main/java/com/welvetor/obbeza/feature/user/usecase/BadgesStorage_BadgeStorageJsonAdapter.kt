/*
 * Converts BadgesStorage.BadgeStorage to and from a JSON object with the fields userId and badges.
 * Each field is handled by an adapter taken from the given Moshi. Reading accepts the fields in
 * any order, leaves missing ones null and skips unknown names. Writing always emits both names,
 * even when their values are null.
 */
package com.welvetor.obbeza.feature.user.usecase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BadgesStorage_BadgeStorageJsonAdapter(moshi: Moshi) : JsonAdapter<BadgesStorage.BadgeStorage>() {
    /**
     * The index order here must match the when branches in fromJson, where 0 is userId and 1 is
     * badges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "badges")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
            emptySet(),
            "badges"
        )

    public override fun toString(): String =
 buildString(48) { 
      append("GeneratedJsonAdapter(").append("BadgesStorage.BadgeStorage").append(')') 
    }

    public override fun fromJson(reader: JsonReader): BadgesStorage.BadgeStorage {
        reader.beginObject()
        var userId: String? = null
        var badges: Map<String, Int>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options and leaves that name
            // unconsumed. This is why the -1 branch must skip both the name and its value.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> badges = nullableMapOfStringIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgesStorage.BadgeStorage(userId = userId, badges = badges)
    }

    public override fun toJson(writer: JsonWriter, value_: BadgesStorage.BadgeStorage?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("badges")
        nullableMapOfStringIntAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
