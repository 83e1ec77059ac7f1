/*
 * Keeps the result of a suspended CachingCacheStorage.store call. Resuming re-enters store with
 * this object instead of fresh arguments.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.CachingCacheStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheStoreContinuation(private val storage: CachingCacheStorage, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var key: Any? = null
    var value: Any? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged.
        this.resultState = resultState or Int.MIN_VALUE
        return this.storage.store(null, null, this)
    }
}
