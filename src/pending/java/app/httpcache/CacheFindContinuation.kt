/*
 * Keeps the state of a suspended CachingCacheStorage.find call across resumptions. Resuming stores
 * the incoming value and calls find again with this object as its continuation.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.CachingCacheStorage
import io.ktor.http.Url
import io.ktor.util.collections.ConcurrentMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CacheFindContinuation(private val storage: CachingCacheStorage, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var url: Url? = null
    /**
     * Kept beside url so both are still at hand when find continues.
     */
    var varyMap: Map<*, *>? = null
    var cache: CachingCacheStorage? = null
    var contentMap: ConcurrentMap<*, *>? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // Both arguments are null, so whatever find needs after resuming must come from the fields
        // saved here.
        return this.storage.find(null, null, this)
    }
}
