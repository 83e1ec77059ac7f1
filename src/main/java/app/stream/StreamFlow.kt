/*
 * Exposes a java.util.stream.Stream as a Flow that emits its elements in order and can be
 * collected once. The volatile int moves from 0 to 1 through the companion's field updater, and a
 * second collect fails with IllegalStateException.
 */
package app.stream

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.stream.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StreamFlow(val stream: Stream<Any?>) : Flow<Any?> {
    @Volatile
    private var `consumed$volatile`: Int = 0

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A stream can be iterated only once.
        check(consumedUpdater.compareAndSet(this, 0, 1)) { "Stream.consumeAsFlow can be collected only once" }
        try {
            for (value in stream.iterator()) {
                collector.emit(value)
            }
        } finally {
            // Runs even when emit throws or the collector is cancelled, so the stream closes
            // whenever collection stops.
            stream.close()
        }
    }

    companion object {
        /**
         * The name string must match the volatile field's name exactly, or creating the updater
         * fails when the class loads.
         */
        @JvmField
        val consumedUpdater: AtomicIntegerFieldUpdater<StreamFlow> =
            AtomicIntegerFieldUpdater.newUpdater(StreamFlow::class.java, "consumed\$volatile")
    }
}
