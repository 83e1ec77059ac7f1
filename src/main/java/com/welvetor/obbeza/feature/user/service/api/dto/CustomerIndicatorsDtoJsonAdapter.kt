/*
 * Converts CustomerIndicatorsDto to and from a JSON object using Moshi. Three child adapters are
 * built once from the given Moshi instance and shared by every call: one for all Double fields,
 * one for the Int, and one for the nested trophies. fromJson matches each property name through
 * the options table, holds values in local nullables, and builds the DTO only after the object
 * closes. toJson writes the eight properties in a fixed order. A non-null value is required on
 * both sides.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerIndicatorsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerIndicatorsDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 7 in fromJson depend on this order being kept.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ebikeSpeedMax",
      "distanceGlobalCounter", "distanceElectricalCounter", "tripCounter", "tripAverageDuration",
      "tripHighestDistance", "globalSavedCarbonDioxide", "trophies")

  /**
   * A single adapter serves all six Double properties; the name passed only labels this lookup.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "ebikeSpeedMax")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "tripCounter")

  /**
   * Decoding of the nested object is handed to whatever adapter Moshi supplies for TrophiesDto.
   */
  private val trophiesAdapter: JsonAdapter<TrophiesDto> = moshi.adapter(TrophiesDto::class.java,
      emptySet(), "trophies")

  /**
   * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 21 for the
   * class name and 1 for ")", giving 43.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomerIndicatorsDto").append(')')
    }

  override fun fromJson(reader: JsonReader): CustomerIndicatorsDto {
    // Each local starts as null so that, after the loop, null means the name never appeared in the
    // JSON.
    var ebikeSpeedMax: Double? = null
    var distanceGlobalCounter: Double? = null
    var distanceElectricalCounter: Double? = null
    var tripCounter: Int? = null
    var tripAverageDuration: Double? = null
    var tripHighestDistance: Double? = null
    var globalSavedCarbonDioxide: Double? = null
    var trophies: TrophiesDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Properties may arrive in any order; if a name repeats, the later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null yields unexpectedNull here, which is a different error from an
        // absent name, reported after the loop.
        0 -> ebikeSpeedMax =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ebikeSpeedMax",
                "ebikeSpeedMax", reader)

        1 -> distanceGlobalCounter =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceGlobalCounter",
                "distanceGlobalCounter", reader)

        2 -> distanceElectricalCounter =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceElectricalCounter",
                "distanceElectricalCounter", reader)

        3 -> tripCounter =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripCounter", "tripCounter",
                reader)

        4 -> tripAverageDuration =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripAverageDuration",
                "tripAverageDuration", reader)

        5 -> tripHighestDistance =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripHighestDistance",
                "tripHighestDistance", reader)

        6 -> globalSavedCarbonDioxide =
            doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalSavedCarbonDioxide",
                "globalSavedCarbonDioxide", reader)

        7 -> trophies =
            trophiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophies", "trophies",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested objects included, must be consumed
          // so that the next hasNext sees the following property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so the first missing property is the one reported. For
    // example, {"tripCounter":3,"extra":1} sets only tripCounter, skips "extra", and then fails on
    // ebikeSpeedMax.
    return CustomerIndicatorsDto(
        ebikeSpeedMax = ebikeSpeedMax ?: throw Util.missingProperty("ebikeSpeedMax",
            "ebikeSpeedMax", reader),
        distanceGlobalCounter = distanceGlobalCounter ?: throw
            Util.missingProperty("distanceGlobalCounter", "distanceGlobalCounter", reader),
        distanceElectricalCounter = distanceElectricalCounter ?: throw
            Util.missingProperty("distanceElectricalCounter", "distanceElectricalCounter", reader),
        tripCounter = tripCounter ?: throw Util.missingProperty("tripCounter", "tripCounter",
            reader),
        tripAverageDuration = tripAverageDuration ?: throw
            Util.missingProperty("tripAverageDuration", "tripAverageDuration", reader),
        tripHighestDistance = tripHighestDistance ?: throw
            Util.missingProperty("tripHighestDistance", "tripHighestDistance", reader),
        globalSavedCarbonDioxide = globalSavedCarbonDioxide ?: throw
            Util.missingProperty("globalSavedCarbonDioxide", "globalSavedCarbonDioxide", reader),
        trophies = trophies ?: throw Util.missingProperty("trophies", "trophies", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerIndicatorsDto?) {
    // A null value is rejected because this adapter always writes an object; the message points
    // callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the constructor's order, and the reader accepts any order, so this
    // order affects only the output text.
    writer.beginObject()
    writer.name("ebikeSpeedMax")
    doubleAdapter.toJson(writer, value_.ebikeSpeedMax)
    writer.name("distanceGlobalCounter")
    doubleAdapter.toJson(writer, value_.distanceGlobalCounter)
    writer.name("distanceElectricalCounter")
    doubleAdapter.toJson(writer, value_.distanceElectricalCounter)
    writer.name("tripCounter")
    intAdapter.toJson(writer, value_.tripCounter)
    writer.name("tripAverageDuration")
    doubleAdapter.toJson(writer, value_.tripAverageDuration)
    writer.name("tripHighestDistance")
    doubleAdapter.toJson(writer, value_.tripHighestDistance)
    writer.name("globalSavedCarbonDioxide")
    doubleAdapter.toJson(writer, value_.globalSavedCarbonDioxide)
    writer.name("trophies")
    trophiesAdapter.toJson(writer, value_.trophies)
    writer.endObject()
  }
}
