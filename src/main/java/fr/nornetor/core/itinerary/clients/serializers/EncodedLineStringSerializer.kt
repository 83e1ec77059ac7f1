/*
 * Converts a route geometry between a list of GeoPoint and a single string, handing both
 * directions to GeometryEncoder.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.itinerary.extensions.GeometryEncoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EncodedLineStringSerializer : KSerializer<List<GeoPoint>> {
    /**
     * The descriptor has the primitive string kind, so the geometry is a plain string value and,
     * unlike the table serializers, works with any format, not only JSON.
     */
    private val geometryDescriptor: SerialDescriptor = PrimitiveSerialDescriptor("geometry", PrimitiveKind.STRING)
    override val descriptor: SerialDescriptor
        get() = geometryDescriptor

    override fun deserialize(decoder: Decoder): List<GeoPoint> {
        return GeometryEncoder.decode(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: List<GeoPoint>) {
        encoder.encodeString(GeometryEncoder.encode(value))
    }
}
