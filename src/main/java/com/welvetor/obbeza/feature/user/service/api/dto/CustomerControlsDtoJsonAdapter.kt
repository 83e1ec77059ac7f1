/*
 * Converts CustomerControlsDto to and from a JSON object with nine string keys, all required and
 * non-null. fromJson finds each key's index in options and stores its value in a nullable local.
 * It throws at once if a present key holds JSON null. After the object closes, any local that is
 * still null means its key never appeared, and it throws a missing-property error. toJson writes
 * all nine keys in the options order, using the JSON spelling certificatStatusValidationTag for
 * the renamed property. One String adapter from Moshi serves every field.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerControlsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerControlsDto>() {
    /**
     * Entries must match the JSON keys exactly and stay in this order, because selectName's index
     * (0 to 8) selects the branch in fromJson. Index 2 uses the JSON spelling, not the Kotlin
     * property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emailValidationTag",
        "phoneValidationTag",
        "certificatStatusValidationTag",
        "identityDocValidationTag",
        "bankDocValidationTag",
        "forcePasswordTag",
        "temporaryPasswordTag",
        "automaticRenewSubscriptionTag",
        "pendingUpgradingOfferTag",
    )

    /**
     * This one String adapter is reused for all nine properties. Nullability is enforced by the
     * explicit checks in fromJson, not by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "emailValidationTag",
    )

    @Suppress("MagicNumber")
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CustomerControlsDto")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerControlsDto {
        // The locals start as null so that after the loop null can only mean "key never seen". The
        // non-nullable DTO can only be built once every key has been read.
        var emailValidationTag: String? = null
        var phoneValidationTag: String? = null
        var certificateStatusValidationTag: String? = null
        var identityDocValidationTag: String? = null
        var bankDocValidationTag: String? = null
        var forcePasswordTag: String? = null
        var temporaryPasswordTag: String? = null
        var automaticRenewSubscriptionTag: String? = null
        var pendingUpgradingOfferTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, before
                // the rest of the object is read. The first argument is the Kotlin property name
                // and the second is the JSON key. A duplicate key simply overwrites the earlier
                // value.
                0 -> emailValidationTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "emailValidationTag",
                        "emailValidationTag",
                        reader,
                    )

                1 -> phoneValidationTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "phoneValidationTag",
                        "phoneValidationTag",
                        reader,
                    )

                // Here the two names passed to unexpectedNull differ, so the error names both the
                // property certificateStatusValidationTag and the JSON key
                // certificatStatusValidationTag.
                2 -> certificateStatusValidationTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "certificateStatusValidationTag",
                        "certificatStatusValidationTag",
                        reader,
                    )

                3 -> identityDocValidationTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "identityDocValidationTag",
                        "identityDocValidationTag",
                        reader,
                    )

                4 -> bankDocValidationTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "bankDocValidationTag",
                        "bankDocValidationTag",
                        reader,
                    )

                5 -> forcePasswordTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "forcePasswordTag",
                        "forcePasswordTag",
                        reader,
                    )

                6 -> temporaryPasswordTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "temporaryPasswordTag",
                        "temporaryPasswordTag",
                        reader,
                    )

                7 -> automaticRenewSubscriptionTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "automaticRenewSubscriptionTag",
                        "automaticRenewSubscriptionTag",
                        reader,
                    )

                8 -> pendingUpgradingOfferTag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pendingUpgradingOfferTag",
                        "pendingUpgradingOfferTag",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array,
                    // must be consumed, or the next hasNext or selectName would read from the
                    // wrong position.
                    reader.skipValue()
                }
            }
        }
        // endObject is called before the required-key checks, so a missing key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // Missing keys are checked in argument order, and the first one absent throws. For
        // example, input {"emailValidationTag":"a"} gets past email and fails with missingProperty
        // for phoneValidationTag.
        return CustomerControlsDto(
            emailValidationTag = emailValidationTag ?: throw Util.missingProperty(
                "emailValidationTag",
                "emailValidationTag",
                reader,
            ),
            phoneValidationTag = phoneValidationTag ?: throw Util.missingProperty(
                "phoneValidationTag",
                "phoneValidationTag",
                reader,
            ),
            certificateStatusValidationTag = certificateStatusValidationTag
                ?: throw Util.missingProperty(
                    "certificateStatusValidationTag",
                    "certificatStatusValidationTag",
                    reader,
                ),
            identityDocValidationTag = identityDocValidationTag
                ?: throw Util.missingProperty(
                    "identityDocValidationTag",
                    "identityDocValidationTag",
                    reader,
                ),
            bankDocValidationTag = bankDocValidationTag
                ?: throw Util.missingProperty(
                    "bankDocValidationTag",
                    "bankDocValidationTag",
                    reader,
                ),
            forcePasswordTag = forcePasswordTag ?: throw Util.missingProperty(
                "forcePasswordTag",
                "forcePasswordTag",
                reader,
            ),
            temporaryPasswordTag = temporaryPasswordTag ?: throw Util.missingProperty(
                "temporaryPasswordTag",
                "temporaryPasswordTag",
                reader,
            ),
            automaticRenewSubscriptionTag = automaticRenewSubscriptionTag
                ?: throw Util.missingProperty(
                    "automaticRenewSubscriptionTag",
                    "automaticRenewSubscriptionTag",
                    reader,
                ),
            pendingUpgradingOfferTag = pendingUpgradingOfferTag
                ?: throw Util.missingProperty(
                    "pendingUpgradingOfferTag",
                    "pendingUpgradingOfferTag",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerControlsDto?) {
        // A null DTO is rejected. Callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, so output from toJson reads back through
        // fromJson with every required key present.
        writer.name("emailValidationTag")
        stringAdapter.toJson(
            writer,
            value_.emailValidationTag,
        )
        writer.name("phoneValidationTag")
        stringAdapter.toJson(
            writer,
            value_.phoneValidationTag,
        )
        // The JSON spelling is written here so that output matches options index 2 when it is read
        // back.
        writer.name("certificatStatusValidationTag")
        stringAdapter.toJson(
            writer,
            value_.certificateStatusValidationTag,
        )
        writer.name("identityDocValidationTag")
        stringAdapter.toJson(
            writer,
            value_.identityDocValidationTag,
        )
        writer.name("bankDocValidationTag")
        stringAdapter.toJson(
            writer,
            value_.bankDocValidationTag,
        )
        writer.name("forcePasswordTag")
        stringAdapter.toJson(
            writer,
            value_.forcePasswordTag,
        )
        writer.name("temporaryPasswordTag")
        stringAdapter.toJson(
            writer,
            value_.temporaryPasswordTag,
        )
        writer.name("automaticRenewSubscriptionTag")
        stringAdapter.toJson(
            writer,
            value_.automaticRenewSubscriptionTag,
        )
        writer.name("pendingUpgradingOfferTag")
        stringAdapter.toJson(
            writer,
            value_.pendingUpgradingOfferTag,
        )
        // Closes the object opened above. Every beginObject must be matched by an endObject, or
        // the writer is left inside an unfinished object.
        writer.endObject()
    }
}
