/*
 * Converts AddFavoriteStationRequest to and from JSON with Moshi. The nested details object and
 * the origin string go through adapters looked up once, at construction. Reading accepts keys in
 * any order and skips unknown ones. Both fields must be present and non-null, or reading fails
 * with a JsonDataException.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddFavoriteStationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddFavoriteStationRequest>() {
  /**
   * The position in this list is what selectName returns: 0 for favoriteStationDetails, 1 for
   * origin, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoriteStationDetails",
      "origin")

  private val favoriteStationDetailsAdapter: JsonAdapter<FavoriteStationDetails> =
      moshi.adapter(FavoriteStationDetails::class.java, emptySet(), "favoriteStationDetails")

  private val originAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "origin")

  /**
   * The capacity of 47 matches the built text: 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("AddFavoriteStationRequest")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): AddFavoriteStationRequest {
    var favoriteStationDetails: FavoriteStationDetails? = null
    var origin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null throws at once.
      when (reader.selectName(options)) {
        0 -> favoriteStationDetails = favoriteStationDetailsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("favoriteStationDetails", "favoriteStationDetails", reader)
        1 -> origin = originAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are only checked after the whole object is consumed, so a missing field is
    // reported at the end of the object.
    return AddFavoriteStationRequest(
        favoriteStationDetails = favoriteStationDetails ?: throw Util.missingProperty("favoriteStationDetails", "favoriteStationDetails", reader),
        origin = origin ?: throw Util.missingProperty("origin", "origin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddFavoriteStationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoriteStationDetails")
    favoriteStationDetailsAdapter.toJson(writer, value_.favoriteStationDetails)
    writer.name("origin")
    originAdapter.toJson(writer, value_.origin)
    writer.endObject()
  }
}
