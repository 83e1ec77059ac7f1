/*
 * Builds a ktor ByteReadPacket from a stored byte array each time it is invoked, and the
 * constructor used decides how: kind 0 wraps the array, and kind 1 copies it into a new packet.
 */
package http.multipart

import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.writeFully
import java.nio.ByteBuffer

class BytesPacketSupplier private constructor(private val kind: Int, private val bytes: ByteArray) : () -> Any {

    // Wraps the array in a packet without copying it
    constructor(source: Any) : this(0, source as ByteArray)

    // Copies the array into a newly built packet
    constructor(bytes: ByteArray) : this(1, bytes)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val buffer = ByteBuffer.wrap(bytes, 0, bytes.size)
                // The empty lambda is the release callback for the wrapped buffer, so nothing is
                // freed when this packet is released.
                return ByteReadPacket(buffer) { }
            }
            else -> {
                val builder = BytePacketBuilder()
                try {
                    builder.writeFully(bytes)
                    return builder.build()
                } catch (t: Throwable) {
                    // Frees the builder's buffers if writing or building fails, then rethrows so
                    // the caller still gets the original error.
                    builder.release()
                    throw t
                }
            }
        }
    }
}
