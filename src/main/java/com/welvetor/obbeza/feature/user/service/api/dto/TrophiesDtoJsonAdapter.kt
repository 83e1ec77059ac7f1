/*
 * Converts TrophiesDto to and from a JSON object with the keys "yj", "backpacker", "sprinter" and
 * "captain". fromJson accepts them in any order, skips unknown keys, and requires all four to be
 * present and non-null before building the object. toJson writes all four in that fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrophiesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TrophiesDto>() {
  /**
   * Positions 0 to 3 here match the when branches in fromJson, so renaming or reordering a key
   * means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("yj", "backpacker", "sprinter",
      "captain")

  /**
   * One adapter for the primitive int type serves all four fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "yellowJersey")

  override fun toString(): String = "GeneratedJsonAdapter(TrophiesDto)"

  override fun fromJson(reader: JsonReader): TrophiesDto {
    var yellowJersey: Int? = null
    var backpacker: Int? = null
    var sprinter: Int? = null
    var captain: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws immediately, since the fields are non-null Int; a repeated key keeps
        // its last value.
        0 -> yellowJersey = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yellowJersey",
            "yj", reader)
        1 -> backpacker = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backpacker",
            "backpacker", reader)
        2 -> sprinter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sprinter",
            "sprinter", reader)
        3 -> captain = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captain", "captain",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"yj":1,"backpacker":2,"sprinter":3} the loop ends normally, and the missing captain is
    // reported here.
    return TrophiesDto(
        yellowJersey = yellowJersey ?: throw Util.missingProperty("yellowJersey", "yj", reader),
        backpacker = backpacker ?: throw Util.missingProperty("backpacker", "backpacker", reader),
        sprinter = sprinter ?: throw Util.missingProperty("sprinter", "sprinter", reader),
        captain = captain ?: throw Util.missingProperty("captain", "captain", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrophiesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("yj")
    intAdapter.toJson(writer, value_.yellowJersey)
    writer.name("backpacker")
    intAdapter.toJson(writer, value_.backpacker)
    writer.name("sprinter")
    intAdapter.toJson(writer, value_.sprinter)
    writer.name("captain")
    intAdapter.toJson(writer, value_.captain)
    writer.endObject()
  }
}
