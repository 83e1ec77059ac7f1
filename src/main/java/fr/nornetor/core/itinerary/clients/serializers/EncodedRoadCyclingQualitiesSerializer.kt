/*
 * Converts a list of road-cycling quality entries to and from a JSON table: an array whose first
 * row is a header and whose later rows are [number, quality string] pairs. Decoding reads the raw
 * JSON element, skips the header and turns each row into an entry. Encoding builds the same table
 * and writes it as one element, so both directions need a JSON decoder or encoder.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.itinerary.ItineraryRoadCyclingQuality
import fr.nornetor.core.itinerary.ItineraryRoadCyclingQualityType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray

object EncodedRoadCyclingQualitiesSerializer : KSerializer<List<ItineraryRoadCyclingQuality>> {

    private val roadCyclingQualitiesDescriptor: SerialDescriptor = buildClassSerialDescriptor("roadCyclingQualities")

    override val descriptor: SerialDescriptor
        get() = roadCyclingQualitiesDescriptor

    override fun deserialize(decoder: Decoder): List<ItineraryRoadCyclingQuality> {
        // Reading the raw element needs a JSON decoder; any other format fails here with
        // IllegalArgumentException.
        require(decoder is JsonDecoder)

        val result = mutableListOf<ItineraryRoadCyclingQuality>()
        val roadCyclingQualitiesElement = decoder.decodeJsonElement()
        // A JSON null yields an empty list, as does a table holding only its header row.
        if (roadCyclingQualitiesElement !is JsonNull) {
            // The first row is a header
            roadCyclingQualitiesElement.jsonArray.drop(1).forEach { quality ->

                quality as JsonArray
                // Only the quality lookup is guarded: a row that is not an array, lacks two cells
                // or has a non-integer first cell throws and stops the whole decode.
                val numberOfPoints = (quality[0] as JsonPrimitive).int
                val roadCyclingQualityType = try {
                    ItineraryRoadCyclingQualityType.fromString((quality[1] as JsonPrimitive).content)
                } catch (e: Exception) {
                    NornetorSdk.exceptionHandler.handle(e)
                    ItineraryRoadCyclingQualityType.UNKNOWN
                }

                result.add(
                    ItineraryRoadCyclingQuality(
                        indexInGeometry = numberOfPoints,
                        qualityType = roadCyclingQualityType
                    )
                )
            }
        }

        return result
    }

    override fun serialize(encoder: Encoder, value: List<ItineraryRoadCyclingQuality>) {
        require(encoder is JsonEncoder)

        val array = buildJsonArray {
            // The header row is written first so that the decoder's drop(1) skips it; an empty
            // list encodes as [["numberOfPoints","quality"]].
            addJsonArray {
                add("numberOfPoints")
                add("quality")
            }
            value.forEach { quality ->
                addJsonArray {
                    add(quality.indexInGeometry)
                    add(quality.qualityType.toString())
                }
            }
        }
        encoder.encodeJsonElement(array)
    }
}
