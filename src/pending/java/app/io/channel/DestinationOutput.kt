/*
 * Lets either a writable channel or an output stream act as a ktor Output. The public constructors
 * fix kind, and both flush and close cast destination according to it. Every region Output passes
 * to flush is written in full before flush returns.
 */
package app.io.channel

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.sliceSafe
import io.ktor.utils.io.core.Output
import io.ktor.utils.io.core.internal.ChunkBuffer
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.streams.byteArrayPool
import java.io.Closeable
import java.io.OutputStream
import java.nio.channels.WritableByteChannel

// kind 0 writes to a channel, any other kind to an output stream
class DestinationOutput private constructor(
    private val kind        : Int,
    private val destination : Closeable,
    pool                    : ObjectPool<ChunkBuffer>,
) : Output(pool) {

    constructor(pool: ObjectPool<ChunkBuffer>, stream: OutputStream):
            this(1, stream, pool)

    constructor(channel: WritableByteChannel, pool: ObjectPool<ChunkBuffer>):
            this(0, channel, pool)

    override fun closeDestination(): Unit = when (kind) {
        0 -> (destination as WritableByteChannel   ).close()
        else -> (destination as OutputStream).close()
    }

    override fun flush(source: Memory, offset: Int, length: Int): Unit = when (kind) {
        0 -> {
            source.buffer.sliceSafe(offset, length).let {
                // A channel write can take only part of the slice, so the loop repeats until no
                // bytes are left.
                while (it.hasRemaining())
                    (destination as WritableByteChannel      ).write(it)
            }
        }
        else -> (destination as OutputStream).let { stream ->
            if (!source.buffer.hasArray() || source.buffer.isReadOnly) {
                byteArrayPool.borrow().let { buffer ->
                    source.buffer.sliceSafe(offset, length).let {
                        try {
                            do {
                                val rc = minOf(it.remaining(), buffer.size)
                                if (rc == 0) break
                                it.get(buffer, 0, rc)
                                stream.write(buffer, 0, rc)
                            } while (true)
                        } finally {
                            // The borrowed array goes back to the pool even if a write throws.
                            byteArrayPool.recycle(buffer)
                        }
                    }
                }
            } else {
                // arrayOffset is added because the buffer may start partway into its backing
                // array.
                stream.write(source.buffer.array(), source.buffer.arrayOffset() + offset, length)
            }
        }
    }
}
