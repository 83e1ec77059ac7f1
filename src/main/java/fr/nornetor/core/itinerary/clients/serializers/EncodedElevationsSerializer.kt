/*
 * Converts elevation profiles between a list of ItineraryElevation and a JSON table: an array
 * whose first row holds column names and whose later rows are [geometryIndex, altitude,
 * distanceToPreviousPoint]. Deserialize skips the header row and turns the per-step distances into
 * running totals from the section start. Serialize writes the same header, then turns those totals
 * back into steps. Both directions work only with a JSON decoder or encoder, because the table is
 * handled as a JsonElement tree.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.itinerary.ItineraryElevation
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
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray

/**
 * The object keeps no state between calls; the running distance is a local in each method, so the
 * single instance can be shared.
 */
internal object EncodedElevationsSerializer : KSerializer<List<ItineraryElevation>> {
    private val elevationsDescriptor: SerialDescriptor = buildClassSerialDescriptor("elevations")
    override val descriptor: SerialDescriptor
        get() = elevationsDescriptor

    override fun deserialize(decoder: Decoder): List<ItineraryElevation> {
        // require throws IllegalArgumentException for any non-JSON format, since decodeJsonElement
        // exists only on JsonDecoder.
        require(decoder is JsonDecoder)

        val elevations: MutableList<ItineraryElevation> = ArrayList()
        val jsonElement: JsonElement = decoder.decodeJsonElement()
        // A JSON null gives an empty list instead of an error.
        if (jsonElement !is JsonNull) {
            val elevationsJsonElement = jsonElement.jsonArray

            // The first row is the header
            var isHeader = true
            // Example: rows with steps 0, 120 and 80 give distances 0, 120 and 200.
            var distanceFromSectionStart = 0
            for (elevationJsonElement in elevationsJsonElement) {
                if (isHeader) {
                    isHeader = false
                    continue
                }

                // Columns are read by fixed position, so each row must be an array of at least
                // three primitives; a short row or a non-numeric cell throws and aborts the whole
                // list.
                val elevationArray = elevationJsonElement as JsonArray
                val geometryIndex = (elevationArray[0] as JsonPrimitive).int
                val altitude = (elevationArray[1] as JsonPrimitive).double
                val distanceToPreviousPoint = (elevationArray[2] as JsonPrimitive).int

                // The model keeps the distance from the section start: the sum of the steps so far.
                distanceFromSectionStart += distanceToPreviousPoint
                elevations.add(
                    ItineraryElevation(
                        distanceFromSectionStart = distanceFromSectionStart,
                        elevation = altitude,
                        indexInGeometry = geometryIndex,
                    )
                )
            }
        }

        return elevations
    }

    override fun serialize(encoder: Encoder, value: List<ItineraryElevation>) {
        require(encoder is JsonEncoder)

        val json = buildJsonArray {
            this.addJsonArray {
                add("geometryIndex")
                add("altitude")
                add("distanceToPreviousPoint")
            }

            // Starting from 0 makes the first step equal the first point's own distance, so
            // distances 0, 120 and 200 are written as steps 0, 120 and 80, the inverse of
            // deserialize.
            var previousDistance = 0
            value.forEach { elevation ->
                this.addJsonArray {
                    add(elevation.indexInGeometry)
                    add(elevation.elevation)
                    add(elevation.distanceFromSectionStart - previousDistance)
                }
                previousDistance = elevation.distanceFromSectionStart
            }
        }
        encoder.encodeJsonElement(json)
    }
}
