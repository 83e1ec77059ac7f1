/*
 * Maps ItineraryBikeType to and from the codes "BSS" and "TRADITIONAL", stored as a plain string
 * value.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.itinerary.ItineraryBikeType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ItineraryBikeTypeSerializer : KSerializer<ItineraryBikeType> {

    private val bikeTypeDescriptor: SerialDescriptor = PrimitiveSerialDescriptor("bikeType", PrimitiveKind.STRING)
    override val descriptor: SerialDescriptor
        get() = bikeTypeDescriptor

    /**
     * Any string other than the two known codes falls back to REGULAR, so an unknown value that is
     * read in is written back as "TRADITIONAL".
     */
    override fun deserialize(decoder: Decoder): ItineraryBikeType = when (decoder.decodeString()) {
        "BSS" -> ItineraryBikeType.SHARED
        "TRADITIONAL" -> ItineraryBikeType.REGULAR
        else -> ItineraryBikeType.REGULAR
    }

    /**
     * The when covers both enum values with no else branch, so adding a bike type forces a new
     * case here.
     */
    override fun serialize(encoder: Encoder, value: ItineraryBikeType) = when (value) {
        ItineraryBikeType.SHARED -> encoder.encodeString("BSS")
        ItineraryBikeType.REGULAR -> encoder.encodeString("TRADITIONAL")
    }
}
