/*
 * A decoder that reports no elements at all: decodeElementIndex answers DECODE_DONE on the first
 * call, so any structure read through it ends at once; one shared instance is exposed.
 */
package app.savedstate2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class EmptyDecoder : AbstractDecoder() {
    companion object {
        val instance: EmptyDecoder = EmptyDecoder()

        /**
         * Being empty, this module gives no serializer for contextual or polymorphic lookups.
         */
        val emptyModule: SerializersModule = EmptySerializersModule()
    }

    public override val serializersModule: SerializersModule
        get() = emptyModule

    public override fun decodeElementIndex(descriptor: SerialDescriptor): Int = DECODE_DONE
}
