package fr.nornetor.core.commons.clients.serializers

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer for [Instant] objects from ISO-format date as string (e.g.: `2022-02-22T13:46:00.000+01:00`).
 */
object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("dateTime")

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Instant {
        // Normalize the lowercase 'z' UTC marker
        val tag = decoder.decodeString().replace("z", "Z")
        // Check if there are milliseconds
        var sampleDate = if (!Regex("(\\.[0-9]*)").containsMatchIn(tag) && !Regex("[+-][0-9]+\\:[0-9]+").containsMatchIn(tag)) {
            // With no fraction and no +hh:mm or -hh:mm offset, a trailing Z is dropped and .000 added, e.g.
            // 2022-02-22T13:46:00Z becomes 2022-02-22T13:46:00.000.
            tag.replace("Z", "") + ".000"
        } else {
            tag
        }

        val tempInstant: Instant =
            if (sampleDate.endsWith("Z") || Regex("[+-][0-9]+\\:[0-9]+").containsMatchIn(sampleDate)) {                    // determines if 'Z' marker is present or if time zone is defined
                Instant.parse(sampleDate)
            } else {
                // Strings without Z or a +hh:mm or -hh:mm offset are read as UTC; a Z dropped above is
                // restored here.
                sampleDate += "Z"
                Instant.parse(sampleDate)
            }
        return tempInstant
    }
}
