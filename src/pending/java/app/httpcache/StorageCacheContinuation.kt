/*
 * Keeps the many locals of a suspended CacheStorageImpl.cacheResponse call, such as url, headers,
 * date and vary data, so they survive suspension. Its completion has to be a ContinuationImpl
 * rather than a general Continuation.
 */
package app.httpcache

import io.ktor.util.date.GMTDate
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageCacheContinuation(private val storage: CacheStorageImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var url: Any? = null
    var headers: Map<*, *>? = null
    var date: GMTDate? = null
    var cacheKey: Any? = null
    var candidates: Any? = null
    var entry: Any? = null
    var entryValue: Any? = null
    var expires: Comparable<*>? = null
    var varyKey: Any? = null
    var count: Int = 0
    var index: Int = 0
    var response: Any? = null
    var varyHeader: String? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // Only the continuation is passed, with a null first argument.
        return this.storage.cacheResponse(null, this)
    }
}
