/*
 * Converts between JSON objects and StationDto with Moshi. The constructor gets one delegate
 * adapter per value type from the given Moshi. fromJson reads the object key by key into nullable
 * locals and then builds the DTO. toJson writes every property back in a fixed order. Ten keys are
 * required: the nine counters, station and creditCard. A JSON null for one of them fails while
 * reading, but a missing one fails only after the whole object is consumed; the other seven may be
 * absent or null.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class StationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StationDto>() {
  /**
   * The position of each name in this list is the index selectName returns, so the branches in
   * fromJson depend on this order. Inserting or moving a name shifts every later branch onto the
   * wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nbBike", 
      "nbEbike", "nbBikeOverflow", "nbEBikeOverflow", "nbFreeDock", "nbFreeEDock", "nbDock",
      "nbEDock", "maxBikeOverflow", "station", "overflow", "overflowActivation", "isAltitude",
      "creditCard", "sponsorStationName", "bikes", "sponsor")

  /**
   * One adapter shared by all nine counters. It is built for the primitive Int type, unlike
   * integerAdapter below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nbBike")

  private val stationAdapter: JsonAdapter<InnerStationDto> =
      moshi.adapter(InnerStationDto::class.java, emptySet(), "station")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "overflow")

  /**
   * Built for the boxed Integer type, so isAltitude can be read and written as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isAltitude")

  /**
   * Same String type as stringAdapter, but used only for creditCard, the one required string,
   * whose null result is turned into an error below.
   */
  private val creditCardAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creditCard")

  private val bikesAdapter: JsonAdapter<List<BikeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BikeDto::class.java), emptySet(),
      "bikes")

  private val sponsorAdapter: JsonAdapter<SponsorDto?> = moshi.adapter(SponsorDto::class.java,
      emptySet(), "sponsor")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StationDto").append(')') }

  public override fun fromJson(reader: JsonReader): StationDto {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent. A repeated key simply overwrites the earlier value.
    var nbBike: Int? = null
    var nbEbike: Int? = null
    var nbBikeOverflow: Int? = null
    var nbEBikeOverflow: Int? = null
    var nbFreeDock: Int? = null
    var nbFreeEDock: Int? = null
    var nbDock: Int? = null
    var nbEDock: Int? = null
    var maxBikeOverflow: Int? = null
    var station: InnerStationDto? = null
    var overflow: String? = null
    var overflowActivation: String? = null
    var isAltitude: Int? = null
    var creditCard: String? = null
    var sponsorStationName: String? = null
    var bikes: List<BikeDto>? = null
    var sponsor: SponsorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, naming the field and the reader
        // path, before the rest of the object is read.
        0 -> nbBike = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbBike", "nbBike", reader)
        1 -> nbEbike = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbEbike", "nbEbike",
            reader)
        2 -> nbBikeOverflow = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbBikeOverflow",
            "nbBikeOverflow", reader)
        3 -> nbEBikeOverflow = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbEBikeOverflow",
            "nbEBikeOverflow", reader)
        4 -> nbFreeDock = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbFreeDock",
            "nbFreeDock", reader)
        5 -> nbFreeEDock = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbFreeEDock",
            "nbFreeEDock", reader)
        6 -> nbDock = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbDock", "nbDock", reader)
        7 -> nbEDock = intAdapter.fromJson(reader) ?: throw unexpectedNull("nbEDock", "nbEDock",
            reader)
        8 -> maxBikeOverflow = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxBikeOverflow",
            "maxBikeOverflow", reader)

        9 -> station = stationAdapter.fromJson(reader) ?: throw unexpectedNull("station", "station",
            reader)

        // Optional strings: an absent key and a JSON null both leave null, and no error is raised.
        10 -> overflow = stringAdapter.fromJson(reader)
        11 -> overflowActivation = stringAdapter.fromJson(reader)
        12 -> isAltitude = integerAdapter.fromJson(reader)
        13 -> creditCard = creditCardAdapter.fromJson(reader) ?: throw unexpectedNull("creditCard",
            "creditCard", reader)

        14 -> sponsorStationName = stringAdapter.fromJson(reader)
        15 -> bikes = bikesAdapter.fromJson(reader)
        16 -> sponsor = sponsorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not listed in options are dropped together with their whole value, nested objects
          // included, so the reader stays positioned on the next name.
          reader.skipValue()
        }
      }
    }
    // Required keys are checked only after the object is closed. If several are missing, the first
    // one in the argument order below is the one reported.
    reader.endObject()
    // Arguments are checked in order, so {"nbBike":3} alone passes nbBike and then throws
    // missingProperty for nbEbike. The optional fields pass through as null.
    return StationDto(
        nbBike = nbBike ?: throw missingProperty("nbBike", "nbBike", reader),
        nbEbike = nbEbike ?: throw missingProperty("nbEbike", "nbEbike", reader),
        nbBikeOverflow = nbBikeOverflow ?: throw missingProperty("nbBikeOverflow", "nbBikeOverflow",
            reader),
        nbEBikeOverflow = nbEBikeOverflow ?: throw missingProperty("nbEBikeOverflow",
            "nbEBikeOverflow", reader),
        nbFreeDock = nbFreeDock ?: throw missingProperty("nbFreeDock", "nbFreeDock", reader),
        nbFreeEDock = nbFreeEDock ?: throw missingProperty("nbFreeEDock", "nbFreeEDock", reader),
        nbDock = nbDock ?: throw missingProperty("nbDock", "nbDock", reader),
        nbEDock = nbEDock ?: throw missingProperty("nbEDock", "nbEDock", reader),
        maxBikeOverflow = maxBikeOverflow ?: throw missingProperty("maxBikeOverflow",
            "maxBikeOverflow", reader),
        station = station ?: throw missingProperty("station", "station", reader),
        overflow = overflow,
        overflowActivation = overflowActivation,
        isAltitude = isAltitude,
        creditCard = creditCard ?: throw missingProperty("creditCard", "creditCard", reader),
        sponsorStationName = sponsorStationName,
        bikes = bikes,
        sponsor = sponsor
    )
  }

  /**
   * A null value throws at once instead of writing a JSON null. All 17 names are written in
   * options order even when a value is null; how such a null appears is left to the delegate
   * adapter and writer.
   */
  public override fun toJson(writer: JsonWriter, value_: StationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nbBike")
    intAdapter.toJson(writer, value_.nbBike)
    writer.name("nbEbike")
    intAdapter.toJson(writer, value_.nbEbike)
    writer.name("nbBikeOverflow")
    intAdapter.toJson(writer, value_.nbBikeOverflow)
    writer.name("nbEBikeOverflow")
    intAdapter.toJson(writer, value_.nbEBikeOverflow)
    writer.name("nbFreeDock")
    intAdapter.toJson(writer, value_.nbFreeDock)
    writer.name("nbFreeEDock")
    intAdapter.toJson(writer, value_.nbFreeEDock)
    writer.name("nbDock")
    intAdapter.toJson(writer, value_.nbDock)
    writer.name("nbEDock")
    intAdapter.toJson(writer, value_.nbEDock)
    writer.name("maxBikeOverflow")
    intAdapter.toJson(writer, value_.maxBikeOverflow)
    writer.name("station")
    stationAdapter.toJson(writer, value_.station)
    writer.name("overflow")
    stringAdapter.toJson(writer, value_.overflow)
    writer.name("overflowActivation")
    stringAdapter.toJson(writer, value_.overflowActivation)
    writer.name("isAltitude")
    integerAdapter.toJson(writer, value_.isAltitude)
    writer.name("creditCard")
    creditCardAdapter.toJson(writer, value_.creditCard)
    writer.name("sponsorStationName")
    stringAdapter.toJson(writer, value_.sponsorStationName)
    writer.name("bikes")
    bikesAdapter.toJson(writer, value_.bikes)
    writer.name("sponsor")
    sponsorAdapter.toJson(writer, value_.sponsor)
    writer.endObject()
  }
}
