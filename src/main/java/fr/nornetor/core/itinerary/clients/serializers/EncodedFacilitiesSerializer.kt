/*
 * Converts facility markers between a list of ItineraryFacility and a JSON table whose first row
 * holds column names and whose later rows are [geometryIndex, facility]. Deserialize skips the
 * header, reads the index strictly and reads the road type leniently, falling back to UNKNOWN.
 * Serialize writes the header, then one row per facility, using the enum constant name for the
 * type.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.itinerary.ItineraryFacility
import fr.nornetor.core.itinerary.ItineraryInstructionRoadType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray

internal object EncodedFacilitiesSerializer : KSerializer<List<ItineraryFacility>> {
    private val facilitiesDescriptor: SerialDescriptor = buildClassSerialDescriptor("facilities")
    override val descriptor: SerialDescriptor
        get() = facilitiesDescriptor

    override fun deserialize(decoder: Decoder): List<ItineraryFacility> {
        require(decoder is JsonDecoder)

        val facilities: MutableList<ItineraryFacility> = ArrayList()
        val jsonElement: JsonElement = decoder.decodeJsonElement()
        // A JSON null gives an empty list instead of an error.
        if (jsonElement !is JsonNull) {
            val facilitiesJsonElement = jsonElement.jsonArray

            // The first row is the header
            var isHeader = true
            for (facilityJsonElement in facilitiesJsonElement) {
                if (isHeader) {
                    isHeader = false
                    continue
                }

                // A row that is not an array, or that has no integer in its first cell, throws and
                // stops decoding; only the road type is guarded.
                val facilityArray = facilityJsonElement as JsonArray
                val geometryIndex = (facilityArray[0] as JsonPrimitive).int
                // UNKNOWN stays when the cell is missing or fromString throws; the error goes to
                // the SDK exception handler and the row is still added.
                var type = ItineraryInstructionRoadType.UNKNOWN
                try {
                    type = ItineraryInstructionRoadType.fromString((facilityArray[1] as JsonPrimitive).content)
                } catch (e: Exception) {
                    NornetorSdk.Companion.exceptionHandler.handle(e)
                }

                facilities.add(ItineraryFacility(geometryIndex, type))
            }
        }

        return facilities
    }

    override fun serialize(encoder: Encoder, value: List<ItineraryFacility>) {
        require(encoder is JsonEncoder)

        val json = buildJsonArray {
            this.addJsonArray {
                // Deserialize skips this row and reads by position, so the index must stay first
                // and the facility second.
                add("geometryIndex")
                add("facility")
            }

            value.forEach { facility ->
                this.addJsonArray {
                    add(facility.indexInGeometry)
                    // Reading goes back through ItineraryInstructionRoadType.fromString, so a
                    // round trip keeps the type only if that parser accepts the constant name.
                    add(facility.roadType.name)
                }
            }
        }
        encoder.encodeJsonElement(json)
    }
}
