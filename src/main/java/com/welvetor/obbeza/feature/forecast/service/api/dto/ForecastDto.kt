/*
 * Maps one station forecast at one horizon between JSON and ForecastDto, and turns a
 * StationForecastDto into the app's Forecast for a chosen horizon. The adapter reads the three
 * known keys by index through a JsonReader.Options table and skips any other key. It requires
 * horizon, while bikes and docks may be null or absent. toModel picks the first entry whose
 * horizon equals the one asked for.
 */
package com.welvetor.obbeza.feature.forecast.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welvetor.obbeza.common.model.forecast.Forecast

/**
 * Occupation of a station at one horizon ("in-30-minutes", "in-60-minutes").
 */
@JsonClass(generateAdapter = true)
internal data class ForecastDto(
    val horizon: String,
    val bikes: Int?,
    val docks: Int?,
)

/**
 * The occupation at [horizon], or an empty Forecast when the station has none for it.
 */
internal fun StationForecastDto.toModel(horizon: String): Forecast =
    forecasts.firstOrNull { it.horizon == horizon }
        ?.let { Forecast(bikeCount = it.bikes, dockCount = it.docks) }
        ?: Forecast()

internal class ForecastDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ForecastDto>() {
  // selectName returns the index in this order: 0 for horizon, 1 for bikes, 2 for docks, and -1
  // for any other name.
  private val options: JsonReader.Options = JsonReader.Options.of("horizon", "bikes", "docks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "horizon")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bikes")

  public override fun fromJson(reader: JsonReader): ForecastDto {
    var horizon: String? = null
    var bikes: Int? = null
    var docks: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for horizon fails here; a missing horizon key fails later, at the
        // constructor call.
        0 -> horizon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horizon",
            "horizon", reader)
        1 -> bikes = nullableIntAdapter.fromJson(reader)
        2 -> docks = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Both the name and the value are skipped, so extra fields are ignored rather than
          // failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // bikes and docks stay null when they are absent, and toModel passes them on to Forecast as
    // they are.
    return ForecastDto(
        horizon = horizon ?: throw Util.missingProperty("horizon", "horizon", reader),
        bikes = bikes,
        docks = docks
    )
  }

  public override fun toJson(writer: JsonWriter, value: ForecastDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("horizon")
    stringAdapter.toJson(writer, value.horizon)
    writer.name("bikes")
    nullableIntAdapter.toJson(writer, value.bikes)
    writer.name("docks")
    nullableIntAdapter.toJson(writer, value.docks)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ForecastDto").append(')') }
}
