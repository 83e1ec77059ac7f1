/*
 * Converts a station's occupation forecast between JSON and StationForecastDto using Moshi.
 * fromJson reads the object once, matches each key against a prebuilt option table, hands each
 * value to a nested String or List<ForecastDto> adapter, and builds the DTO only after the object
 * is closed. toJson writes the two keys in a fixed order through the same nested adapters.
 */
package com.welvetor.obbeza.feature.forecast.service.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Occupation forecast of a station.
 *
 * ```
 * {
 *   "operator_station_id": "...",
 *   "occupations": [ ... ]
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
internal data class StationForecastDto(
    @Json(name = "operator_station_id")
    val stationId: String,
    @Json(name = "occupations")
    val forecasts: List<ForecastDto>,
)

internal class StationForecastDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationForecastDto>() {
  /**
   * selectName returns each key's index in this list, so 0 is "operator_station_id" and 1 is
   * "occupations", and the when in fromJson depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("operator_station_id", "occupations")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stationId")

  private val listOfForecastDtoAdapter: JsonAdapter<List<ForecastDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ForecastDto::class.java),
      emptySet(), "forecasts")

  public override fun fromJson(reader: JsonReader): StationForecastDto {
    var stationId: String? = null
    var forecasts: List<ForecastDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1 and is skipped along with its value, so extra fields are
      // ignored. If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once as an unexpected null. An absent key fails only
        // later, when the DTO is built.
        0 -> stationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationId",
            "operator_station_id", reader)
        1 -> forecasts = listOfForecastDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("forecasts", "occupations", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported as a missing property
    // naming both the Kotlin and the JSON field.
    return StationForecastDto(
        stationId = stationId ?: throw Util.missingProperty("stationId", "operator_station_id",
            reader),
        forecasts = forecasts ?: throw Util.missingProperty("forecasts", "occupations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: StationForecastDto?) {
    // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
    // handles null before reaching here.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("operator_station_id")
    stringAdapter.toJson(writer, value.stationId)
    writer.name("occupations")
    listOfForecastDtoAdapter.toJson(writer, value.forecasts)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StationForecastDto").append(')') }
}
