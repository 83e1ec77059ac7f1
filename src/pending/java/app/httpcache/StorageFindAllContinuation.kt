/*
 * Keeps the resumed value of a suspended CacheStorageImpl.findAll call and re-enters findAll with
 * this object.
 */
package app.httpcache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageFindAllContinuation(private val storage: CacheStorageImpl, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // A resultState of 0 becomes Int.MIN_VALUE here.
        this.resultState = resultState or Int.MIN_VALUE
        return this.storage.findAll(null, this)
    }
}
