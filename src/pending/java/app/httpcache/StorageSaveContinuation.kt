/*
 * Keeps the state of a suspended CacheStorageImpl.save call across resumptions. That state
 * includes a key, a value, a body channel, two key sets and three Int counters.
 */
package app.httpcache

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageSaveContinuation(private val storage: CacheStorageImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var key: Any? = null
    var value: Any? = null
    var channel: ByteReadChannel? = null
    var body: Any? = null
    var keys: Set<*>? = null
    var pendingKeys: Set<*>? = null
    var count: Int = 0
    var index: Int = 0
    var remaining: Int = 0
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // Only this continuation carries data into save, because the other argument is null.
        return this.storage.save(null, this)
    }
}
