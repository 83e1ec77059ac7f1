/*
 * Moshi adapter that reads and writes ForceUpdateModelDto field by field. While reading, fromJson
 * records which optional keys it has seen in a bit mask. If any optional key is missing, it calls
 * the class's synthetic defaults constructor by reflection so that Kotlin fills in the defaults,
 * and it looks that constructor up once and caches it.
 */
package com.welvetor.obbeza.feature.forceupdate.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForceUpdateModelDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForceUpdateModelDto>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches in
     * fromJson match on, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "version",
            "isOptional",
            "title",
            "message",
            "ctaText",
            "storeURL",
        )

    /**
     * Used for the required version; if this adapter returns null, fromJson turns the null into an
     * error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "version",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isOptional",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Caches the defaults constructor. Volatile makes a value set by one thread visible to other
     * threads, and threads that race here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ForceUpdateModelDto>? = null

    override fun fromJson(reader: JsonReader): ForceUpdateModelDto {
        var version: String? = null

        var isOptional: Boolean = false

        var title: String? = null

        var message: String? = null

        var ctaText: String? = null

        var storeURL: String? = null

        // Bit i stands for constructor parameter i. All bits start set, which means "use the
        // default", and reading each optional key clears its bit. Version is parameter 0 and has
        // no default, so bit 0 stays set.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins, while keys not listed in
            // options are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null and an absent key are handled apart: a null fails here,
                    // while a missing key fails only after the loop, through missingProperty.
                    version =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "version",
                                "version",
                                reader,
                            )
                }

                1 -> {
                    isOptional =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOptional",
                                "isOptional",
                                reader,
                            )
                    mask = mask and 2.inv()
                }

                2 -> {
                    // An explicit null still clears the bit, so null is passed to the constructor
                    // instead of the default, which for these fields is null as well.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    storeURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffffc1 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62), so the mask matches only
        // when every optional key was present. JSON with just version and title leaves the mask at
        // -1 with only bit 2 cleared, so the reflective branch runs and isOptional, message,
        // ctaText and storeURL take their defaults.
        return if (mask == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ForceUpdateModelDto(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                isOptional = isOptional,
                title = title,
                message = message,
                ctaText = ctaText,
                storeURL = storeURL,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ForceUpdateModelDto> =
                this.constructorRef ?: ForceUpdateModelDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameters, then come the mask and null for the marker
            // parameter; for each set bit, the passed value is replaced by the default.
            localConstructor.newInstance(
                version ?: throw Util.missingProperty("version", "version", reader),
                isOptional,
                title,
                message,
                ctaText,
                storeURL,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ForceUpdateModelDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every nullable field is handed to the adapter even when it is null, which leaves the
        // output of nulls to the writer.
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)

        writer.name("isOptional")
        booleanAdapter.toJson(writer, value_.isOptional)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value_.ctaText)

        writer.name("storeURL")
        nullableStringAdapter.toJson(writer, value_.storeURL)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${ForceUpdateModelDto::class.java.simpleName})"
}
