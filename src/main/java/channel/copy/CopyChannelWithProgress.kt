/*
 * Copies a source channel into this writer's channel through one pooled buffer, reporting the
 * bytes written so far and the expected total after each chunk, then closes the destination with
 * the source's cause.
 */
package channel.copy

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.readAvailable

internal suspend fun WriterScope.copyChannelWithProgress(
    contentLength: Long?,
    src: ByteReadChannel,
    onProgress: suspend (Long, Long) -> Unit
) {
    val byteArrayPool: ObjectPool<ByteArray> = ByteArrayPool
    // Returned in finally, even if a write or onProgress throws.
    val buffer: ByteArray = byteArrayPool.borrow()
    try {
        // An unknown length is reported as -1.
        val responseLength = contentLength ?: -1L
        var writtenLength = 0L
        if (!src.isClosedForRead) {
            var readLen = src.readAvailable(buffer)
            while (true) {
                channel.writeFully(buffer, 0, readLen)
                writtenLength += readLen
                onProgress(writtenLength, responseLength)
                // Checked after writing, so the final chunk read is still written and reported.
                if (src.isClosedForRead) break
                readLen = src.readAvailable(buffer)
            }
        }
        val srcException: Throwable? = src.closedCause
        channel.close(srcException)
        // An empty source still reports its progress once
        if (srcException == null && writtenLength == 0L) onProgress(writtenLength, responseLength)
    } finally {
        byteArrayPool.recycle(buffer)
    }
}
