/*
 * Converts between JSON objects and OfferDto, mapping the JSON keys categorie, isShort and
 * reabonnement onto category, isShortTerm and isRenewableAllowed, while the other keys match the
 * property names. The Moshi instance passed in supplies the child adapters once, at construction,
 * and fromJson and toJson hand each value to them. fromJson gathers fields into local nullable
 * variables while walking the object. Only after the closing brace does it check that the six
 * required ones were seen, then it builds the OfferDto. toJson writes all eight keys in a fixed
 * order, including description and categorie when they are null.
 */
package com.welvetor.obbeza.feature.offer.service.api.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class OfferDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferDto>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so a key added
   * or moved here needs the matching branch changed there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "title",
      "description", "categorie", "isShort", "reabonnement", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nullable String adapter shared by description and categorie, so those two keys accept JSON
   * null.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isShortTerm")

  private val detailsAdapter: JsonAdapter<OfferDetailsDto> =
      moshi.adapter(OfferDetailsDto::class.java, emptySet(), "details")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("OfferDto").append(')') }

  override fun fromJson(reader: JsonReader): OfferDto {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var description: String? = null
    var category: String? = null
    var isShortTerm: Boolean? = null
    var isRenewableAllowed: Boolean? = null
    var details: OfferDetailsDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each key goes to the branch of its index in options. A key seen twice keeps its last
      // value, and an explicit null for a required key throws at once rather than waiting for the
      // missing-property check.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = descriptionAdapter.fromJson(reader)
        4 -> category = descriptionAdapter.fromJson(reader)
        5 -> isShortTerm = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShortTerm",
            "isShort", reader)
        6 -> isRenewableAllowed = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isRenewableAllowed", "reabonnement", reader)
        7 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
            "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only id, name, title, isShort, reabonnement and details yields an
    // OfferDto with null description and category, while leaving out details throws
    // missingProperty.
    return OfferDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        category = category,
        isShortTerm = isShortTerm ?: throw Util.missingProperty("isShortTerm", "isShort", reader),
        isRenewableAllowed = isRenewableAllowed ?: throw Util.missingProperty("isRenewableAllowed",
            "reabonnement", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("categorie")
    descriptionAdapter.toJson(writer, value_.category)
    writer.name("isShort")
    booleanAdapter.toJson(writer, value_.isShortTerm)
    writer.name("reabonnement")
    booleanAdapter.toJson(writer, value_.isRenewableAllowed)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
