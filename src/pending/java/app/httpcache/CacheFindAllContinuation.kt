/*
 * Keeps the state of a suspended CachingCacheStorage.findAll call across resumptions. The url,
 * storage and content map survive in fields, and invokeSuspend re-enters findAll with this object
 * as its continuation.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.CachingCacheStorage
import io.ktor.http.Url
import io.ktor.util.collections.ConcurrentMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheFindAllContinuation(private val storage: CachingCacheStorage, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var url: Url? = null
    var cache: CachingCacheStorage? = null
    var contentMap: ConcurrentMap<*, *>? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is set, so a resultState of 2 becomes Int.MIN_VALUE + 2 and its lower
        // bits stay as they were.
        this.resultState = resultState or Int.MIN_VALUE
        return this.storage.findAll(null, this)
    }
}
