/*
 * Converts RegisterUserCustomerPreferencesDto to and from a JSON object whose seven keys match the
 * property names. fromJson reads each key into its own nullable local and skips unknown keys
 * together with their values. It constructs the DTO only once endObject has been read, so every
 * key must be present and non-null. toJson writes all seven keys in declaration order. The options
 * table and the single String adapter are built once per adapter instance and used by both
 * directions.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi-generated JSON adapter for `RegisterUserCustomerPreferencesDto`, produced from its
 * `@JsonClass(generateAdapter = true)` annotation.
 */
class RegisterUserCustomerPreferencesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserCustomerPreferencesDto>() {
  /**
   * selectName returns a key's position in this list, so allowPartnersEmailContact is 0 through
   * preferredUsageNFC at 6, and reordering it without the when branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowPartnersEmailContact",
      "allowPartnersSmsContact", "allowObbezaMailContact", "allowObbezaSmsContact",
      "preferredCardSupport", "preferredLanguage", "preferredUsageNFC")
  /**
   * One String adapter serves all seven properties, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "allowPartnersEmailContact")

  override fun fromJson(reader: JsonReader): RegisterUserCustomerPreferencesDto {
    reader.beginObject()
    var allowPartnersEmailContact: String? = null
    var allowPartnersSmsContact: String? = null
    var allowObbezaMailContact: String? = null
    var allowObbezaSmsContact: String? = null
    var preferredCardSupport: String? = null
    var preferredLanguage: String? = null
    var preferredUsageNFC: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null through unexpectedNull, naming both the
        // property and the JSON key, so a single null preference aborts the whole read.
        0 -> allowPartnersEmailContact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowPartnersEmailContact",
            "allowPartnersEmailContact", reader)
        1 -> allowPartnersSmsContact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowPartnersSmsContact",
            "allowPartnersSmsContact", reader)
        2 -> allowObbezaMailContact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowObbezaMailContact",
            "allowObbezaMailContact", reader)
        3 -> allowObbezaSmsContact = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowObbezaSmsContact",
            "allowObbezaSmsContact", reader)
        4 -> preferredCardSupport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredCardSupport",
            "preferredCardSupport", reader)
        5 -> preferredLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLanguage",
            "preferredLanguage", reader)
        6 -> preferredUsageNFC = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredUsageNFC",
            "preferredUsageNFC", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value, including a nested object or array, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null and throws missingProperty here, so a body with six
    // keys but no preferredUsageNFC fails on that one. A key that appears twice keeps the last
    // value read.
    return RegisterUserCustomerPreferencesDto(
        allowPartnersEmailContact = allowPartnersEmailContact ?: throw Util.missingProperty("allowPartnersEmailContact",
            "allowPartnersEmailContact", reader),
        allowPartnersSmsContact = allowPartnersSmsContact ?: throw Util.missingProperty("allowPartnersSmsContact",
            "allowPartnersSmsContact", reader),
        allowObbezaMailContact = allowObbezaMailContact ?: throw Util.missingProperty("allowObbezaMailContact",
            "allowObbezaMailContact", reader),
        allowObbezaSmsContact = allowObbezaSmsContact ?: throw Util.missingProperty("allowObbezaSmsContact",
            "allowObbezaSmsContact", reader),
        preferredCardSupport = preferredCardSupport ?: throw Util.missingProperty("preferredCardSupport",
            "preferredCardSupport", reader),
        preferredLanguage = preferredLanguage ?: throw Util.missingProperty("preferredLanguage",
            "preferredLanguage", reader),
        preferredUsageNFC = preferredUsageNFC ?: throw Util.missingProperty("preferredUsageNFC",
            "preferredUsageNFC", reader)
    )
  }

  /**
   * Writes a flat object with all seven keys, one String value each, in the same order as the
   * options table.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterUserCustomerPreferencesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowPartnersEmailContact")
    stringAdapter.toJson(writer, value_.allowPartnersEmailContact)
    writer.name("allowPartnersSmsContact")
    stringAdapter.toJson(writer, value_.allowPartnersSmsContact)
    writer.name("allowObbezaMailContact")
    stringAdapter.toJson(writer, value_.allowObbezaMailContact)
    writer.name("allowObbezaSmsContact")
    stringAdapter.toJson(writer, value_.allowObbezaSmsContact)
    writer.name("preferredCardSupport")
    stringAdapter.toJson(writer, value_.preferredCardSupport)
    writer.name("preferredLanguage")
    stringAdapter.toJson(writer, value_.preferredLanguage)
    writer.name("preferredUsageNFC")
    stringAdapter.toJson(writer, value_.preferredUsageNFC)
    writer.endObject()
  }

  /**
   * The capacity 56 is the exact length of
   * GeneratedJsonAdapter(RegisterUserCustomerPreferencesDto), so the builder never has to grow.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter").append("(").append("RegisterUserCustomerPreferencesDto")
      append(")")
    }
}
