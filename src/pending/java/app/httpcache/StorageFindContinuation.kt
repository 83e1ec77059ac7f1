/*
 * Keeps the state of a suspended CacheStorageImpl.find call, including an entries map, and
 * re-enters find with this object.
 */
package app.httpcache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageFindContinuation(private val storage: CacheStorageImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var entries: Map<*, *>? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // Both arguments are null, so find gets its inputs back from this object.
        return this.storage.find(null, null, this)
    }
}
