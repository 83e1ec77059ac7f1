/*
 * Converts CustomerPreferencesDto to and from a JSON object through Moshi. fromJson matches each
 * key against the options table and reads its value with one of two String adapters into a local
 * nullable variable. It checks the required fields only after the object closes, just before
 * calling the constructor. toJson writes all eight keys in a fixed order. Both directions map the
 * JSON key preferredUsageNFC to the property preferNfcUsage, and every other key matches its
 * property name.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes Moshi only to look up its adapters at construction; fromJson and toJson keep per-call data
 * in locals.
 */
class CustomerPreferencesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerPreferencesDto>() {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson depend
     * on this order; names not listed give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "preferredLanguage",
            "preferredCardSupport",
            "preferredUsageNFC",
            "allowObbezaSmsContact",
            "allowObbezaMailContact",
            "allowPartnersSmsContact",
            "allowPartnersEmailContact",
            "allowProofOfPaymentEmailContact",
        )

    /**
     * Shared by preferredLanguage and the six fields after preferredCardSupport, all read and
     * written as plain Strings.
     */
    private val preferredLanguageAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "preferredLanguage")

    /**
     * Used only for preferredCardSupport, whose value is stored without the null checks the other
     * fields get.
     */
    private val preferredCardSupportAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "preferredCardSupport")

    /**
     * Each value lands in a local var, so a repeated key keeps its last value. For
     * {"preferredLanguage":"fr","x":1}, x is skipped and construction then fails on
     * preferNfcUsage, reported with its JSON name preferredUsageNFC.
     */
    override fun fromJson(reader: JsonReader): CustomerPreferencesDto {
        var preferredLanguage: String? = null
        var preferredCardSupport: String? = null
        var preferNfcUsage: String? = null
        var allowObbezaSmsContact: String? = null
        var allowObbezaMailContact: String? = null
        var allowPartnersSmsContact: String? = null
        var allowPartnersEmailContact: String? = null
        var allowProofOfPaymentEmailContact: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key holding JSON null fails here through unexpectedNull; an absent key is
                // caught only when the DTO is built.
                0 ->
                    preferredLanguage =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferredLanguage", "preferredLanguage", reader)
                // No null check here: a null or absent preferredCardSupport stays null and is
                // passed on as is.
                1 ->
                    preferredCardSupport = preferredCardSupportAdapter.fromJson(reader)
                2 ->
                    preferNfcUsage =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preferNfcUsage", "preferredUsageNFC", reader)
                3 ->
                    allowObbezaSmsContact =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowObbezaSmsContact", "allowObbezaSmsContact", reader)
                4 ->
                    allowObbezaMailContact =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowObbezaMailContact", "allowObbezaMailContact", reader)
                5 ->
                    allowPartnersSmsContact =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("allowPartnersSmsContact", "allowPartnersSmsContact", reader)
                6 ->
                    allowPartnersEmailContact =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowPartnersEmailContact",
                                "allowPartnersEmailContact",
                                reader,
                            )
                7 ->
                    allowProofOfPaymentEmailContact =
                        preferredLanguageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "allowProofOfPaymentEmailContact",
                                "allowProofOfPaymentEmailContact",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well, nested objects or arrays included, keeps the
                    // reader on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the required-field checks below run in argument order, so
        // only the first absent field is reported.
        reader.endObject()
        return CustomerPreferencesDto(
            preferredLanguage =
                preferredLanguage ?: throw Util.missingProperty("preferredLanguage", "preferredLanguage", reader),
            preferredCardSupport = preferredCardSupport,
            preferNfcUsage =
                preferNfcUsage ?: throw Util.missingProperty("preferNfcUsage", "preferredUsageNFC", reader),
            allowObbezaSmsContact =
                allowObbezaSmsContact
                    ?: throw Util.missingProperty("allowObbezaSmsContact", "allowObbezaSmsContact", reader),
            allowObbezaMailContact =
                allowObbezaMailContact
                    ?: throw Util.missingProperty("allowObbezaMailContact", "allowObbezaMailContact", reader),
            allowPartnersSmsContact =
                allowPartnersSmsContact
                    ?: throw Util.missingProperty("allowPartnersSmsContact", "allowPartnersSmsContact", reader),
            allowPartnersEmailContact =
                allowPartnersEmailContact
                    ?: throw Util.missingProperty("allowPartnersEmailContact", "allowPartnersEmailContact", reader),
            allowProofOfPaymentEmailContact =
                allowProofOfPaymentEmailContact
                    ?: throw Util.missingProperty(
                        "allowProofOfPaymentEmailContact",
                        "allowProofOfPaymentEmailContact",
                        reader,
                    ),
        )
    }

    /**
     * Writes the keys in the options order, each through the same adapter fromJson used for that
     * field.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CustomerPreferencesDto?,
    ) {
        // A null DTO is refused; the message points callers who need JSON null to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredLanguage")
        preferredLanguageAdapter.toJson(writer, value_.preferredLanguage)
        writer.name("preferredCardSupport")
        preferredCardSupportAdapter.toJson(writer, value_.preferredCardSupport)
        // preferNfcUsage goes out under the key preferredUsageNFC, matching what fromJson reads.
        writer.name("preferredUsageNFC")
        preferredLanguageAdapter.toJson(writer, value_.preferNfcUsage)
        writer.name("allowObbezaSmsContact")
        preferredLanguageAdapter.toJson(writer, value_.allowObbezaSmsContact)
        writer.name("allowObbezaMailContact")
        preferredLanguageAdapter.toJson(writer, value_.allowObbezaMailContact)
        writer.name("allowPartnersSmsContact")
        preferredLanguageAdapter.toJson(writer, value_.allowPartnersSmsContact)
        writer.name("allowPartnersEmailContact")
        preferredLanguageAdapter.toJson(writer, value_.allowPartnersEmailContact)
        writer.name("allowProofOfPaymentEmailContact")
        preferredLanguageAdapter.toJson(writer, value_.allowProofOfPaymentEmailContact)
        writer.endObject()
    }

    /**
     * A fixed label naming the handled type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CustomerPreferencesDto)"
}
