/*
 * Writes Int values unchanged and, when the decoder cannot read an integer, falls back to reading
 * a double and converting it to Int.
 */
package fr.nornetor.core.commons.clients.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializer: KSerializer<Int> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dateTime")

    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)

    override fun deserialize(decoder: Decoder): Int {
        return try {
            decoder.decodeInt()
        } catch (e: Exception) {
            // toInt truncates toward zero, so 3.7 gives 3, -3.7 gives -3 and NaN gives 0.
            decoder.decodeDouble().toInt()
        }
    }
}
