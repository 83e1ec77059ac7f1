/*
 * Converts ChangePasswordRequestDto to and from JSON with Moshi. The nested resetWithPassword
 * object goes to the Data adapter obtained from Moshi, and origin goes to a String adapter. While
 * reading, a bit mask records whether origin appeared. When it did, the primary constructor is
 * called; when it is missing, a cached reflective constructor is called that applies the Kotlin
 * default. Both properties reject an explicit JSON null, and resetWithPassword must be present.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangePasswordRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChangePasswordRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "resetWithPassword",
        "origin",
    )
    private val resetWithPasswordAdapter: JsonAdapter<ChangePasswordRequestDto.Data> =
        moshi.adapter(
            ChangePasswordRequestDto.Data::class.java,
            emptySet(),
            "resetWithPassword",
        )
    private val originAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "origin",
        )

    /**
     * Caches the constructor that is found reflectively. Volatile makes a value stored by one
     * thread visible to others; concurrent first calls simply look it up again.
     */
    @Volatile
    private var constructorRef: Constructor<ChangePasswordRequestDto>? = null

    override fun toString(): String =
        buildString(46) {
            append(
                "GeneratedJsonAdapter(",
            ).append("ChangePasswordRequestDto").append(')')
        }

    override fun fromJson(reader: JsonReader): ChangePasswordRequestDto {
        // Every bit starts set, and only bit 1 (origin) is cleared when origin is read. So -1
        // means origin was absent and -3 means it was present.
        var mask0 = -1
        var resetWithPassword: ChangePasswordRequestDto.Data? = null
        var origin: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resetWithPassword = resetWithPasswordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "resetWithPassword", "resetWithPassword", reader,
                )

                1 -> {
                    origin = originAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "origin", "origin", reader,
                    )
                    // 0xFFFFFFFD clears bit 1 alone: -1 combined with it gives -3.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"resetWithPassword":{...},"origin":"X"} ends with -3 and takes this
        // branch, while input without origin stays at -1.
        if (mask0 == -3) {
            if (resetWithPassword == null) { throw Util.missingProperty("resetWithPassword", "resetWithPassword", reader) }
            // origin is non-null here because -3 is reached only after a non-null origin was
            // assigned.
            return ChangePasswordRequestDto(resetWithPassword, origin!!)
        } else {
            // The arguments are the two properties, the mask and the marker. With bit 1 set, this
            // constructor substitutes the declared default for the null origin.
            val constructor = this.constructorRef
                ?: ChangePasswordRequestDto::class.java.getDeclaredConstructor(
                    ChangePasswordRequestDto.Data::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            if (resetWithPassword == null) { throw Util.missingProperty("resetWithPassword", "resetWithPassword", reader) }
            val instance = constructor.newInstance(resetWithPassword, origin, mask0, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resetWithPassword")
        resetWithPasswordAdapter.toJson(writer, value_.resetWithPassword)
        writer.name("origin")
        originAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }
}
