/*
 * Converts FavoriteStationDto to and from JSON, with state required and label optional under its
 * declared default. fromJson records in mask0 whether label was seen. If it was, the normal
 * constructor is called. If not, the Kotlin defaults constructor is looked up by reflection,
 * cached in the constructor field and invoked so that the default applies.
 */
package com.welvetor.obbeza.feature.station.service.favorite.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FavoriteStationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteStationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "label")

  private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  /**
   * This adapter allows null, so an explicit "label": null is accepted instead of throwing.
   */
  private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("FavoriteStationDto")
      append(')')
  }

  /**
   * Volatile, so a constructor stored by one thread is seen by the others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructor: Constructor<FavoriteStationDto>? = null

  public override fun fromJson(reader: JsonReader): FavoriteStationDto {
    var state: String? = null
    var label: String? = null
    // All bits start set. Bit 1 (value 2) stands for the label parameter and is cleared once label
    // is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        1 -> {
          label = labelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"state":"s","label":null} clears bit 1 and gives -3 (0xfffffffd), so this branch
    // builds the object with label null. {"state":"s"} leaves the mask at -1 and falls through to
    // reflection.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FavoriteStationDto(
          state = state ?: throw Util.missingProperty("state", "state", reader),
          label = label
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FavoriteStationDto> = this.constructor ?:
        FavoriteStationDto::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructor = it }
    // Passing mask0 with bit 1 still set tells the defaults constructor to use label's default.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        state ?: throw Util.missingProperty("state", "state", reader),
        label, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: FavoriteStationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
