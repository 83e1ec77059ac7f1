/*
 * Acts on a held packet: kind 0 returns a copy of it, and any other kind closes it and returns
 * Unit.
 */
package http.multipart

import io.ktor.utils.io.core.ByteReadPacket

class PacketAction(private val packet: ByteReadPacket, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return packet.copy()
            else -> {
                packet.close()
                return Unit
            }
        }
    }
}
