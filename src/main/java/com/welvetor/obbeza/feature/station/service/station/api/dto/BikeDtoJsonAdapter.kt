/*
 * Reads and writes BikeDto with Moshi, matching each JSON name to an index and holding each
 * property in a local until the object ends. Four properties are required and raise an error when
 * null or absent; the other three may be null or missing. Unknown names are skipped. Writing emits
 * all seven names in a fixed order.
 */
package com.welvetor.obbeza.feature.station.service.station.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BikeDtoJsonAdapter(
        moshi: Moshi,
    ) : JsonAdapter<BikeDto>() {
        /**
         * The index order here is the order selectName returns, so it must match branches 0 to 6
         * in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("dockPosition", "bikeName",
                "bikeElectric", "bikeStatus", "bikeBatteryLevel", "bikeRate", "lastRateDate")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                "dockPosition")

        /**
         * The same String adapter, used for names where a JSON null is a valid value.
         */
        private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "bikeBatteryLevel")

        /**
         * The capacity of 29 equals the length of the built text: 21 + 7 + 1 characters.
         */
        override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("BikeDto").append(')') }

        override fun fromJson(reader: JsonReader): BikeDto {
          // Each local stays null until its name is seen; a repeated name overwrites the earlier
          // value.
          var dockPosition: String? = null
          var bikeName: String? = null
          var bikeElectric: String? = null
          var bikeStatus: String? = null
          var bikeBatteryLevel: String? = null
          var bikeRate: String? = null
          var lastRateDate: String? = null

          reader.beginObject()
          while (reader.hasNext()) {
            when (reader.selectName(options)) {
              // An explicit JSON null on a required name fails here, before the object is
              // finished.
              0 -> dockPosition = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("dockPosition", "dockPosition", reader)
              1 -> bikeName = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bikeName", "bikeName", reader)
              2 -> bikeElectric = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bikeElectric", "bikeElectric", reader)
              3 -> bikeStatus = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("bikeStatus", "bikeStatus", reader)
              // A JSON null or an absent name both leave the optional value null.
              4 -> bikeBatteryLevel = nullableStringAdapter.fromJson(reader)
              5 -> bikeRate = nullableStringAdapter.fromJson(reader)
              6 -> lastRateDate = nullableStringAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
            }
          }
          reader.endObject()
          // A required name that never appeared fails here, after the whole object has been
          // consumed.
          return BikeDto(
              dockPosition = dockPosition ?: throw Util.missingProperty("dockPosition", "dockPosition",
                  reader),
              bikeName = bikeName ?: throw Util.missingProperty("bikeName", "bikeName", reader),
              bikeElectric = bikeElectric ?: throw Util.missingProperty("bikeElectric", "bikeElectric",
                  reader),
              bikeStatus = bikeStatus ?: throw Util.missingProperty("bikeStatus", "bikeStatus", reader),
              bikeBatteryLevel = bikeBatteryLevel,
              bikeRate = bikeRate,
              lastRateDate = lastRateDate,
          )
        }

        /**
         * A null value is rejected. Whether nulls are written for the three optional names depends
         * on the writer's serializeNulls setting.
         */
        override fun toJson(writer: JsonWriter, value_: BikeDto?) {
          if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("dockPosition")
          stringAdapter.toJson(writer, value_.dockPosition)
          writer.name("bikeName")
          stringAdapter.toJson(writer, value_.bikeName)
          writer.name("bikeElectric")
          stringAdapter.toJson(writer, value_.bikeElectric)
          writer.name("bikeStatus")
          stringAdapter.toJson(writer, value_.bikeStatus)
          writer.name("bikeBatteryLevel")
          nullableStringAdapter.toJson(writer, value_.bikeBatteryLevel)
          writer.name("bikeRate")
          nullableStringAdapter.toJson(writer, value_.bikeRate)
          writer.name("lastRateDate")
          nullableStringAdapter.toJson(writer, value_.lastRateDate)
          writer.endObject()
        }
      }
