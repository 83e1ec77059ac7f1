/*
 * Lets a blocking ReadableByteChannel act as a ktor Input, which calls fill to read straight into
 * memory from the pooled chunks.
 */
package app.io.channel

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.core.Input
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.pool.ObjectPool
import java.nio.channels.ReadableByteChannel
import java.nio.channels.SelectableChannel

class ChannelInput(
    private val channel     : ReadableByteChannel,
    pool                    : ObjectPool<ChunkBuffer>,
) : Input(pool = pool) {

    init {
        // Non-blocking channels are refused because a read could return 0 bytes, and Input reads
        // that as end of input.
        require(!(channel is SelectableChannel && !channel.isBlocking)) {
            "Non-blocking channels are not supported"
        }
    }

    override fun closeSource() = channel.close()

    /**
     * Read returns -1 at end of stream; this maps it to 0, the value that tells Input no more data
     * is coming.
     */
    override fun fill(destination: Memory, offset: Int, length: Int) =
        channel.read(destination.buffer.sliceSafe(offset, length)).coerceAtLeast(0)
}
