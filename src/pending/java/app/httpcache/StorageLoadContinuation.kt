/*
 * Keeps the key, cached data, channel and body of a suspended load between resumptions. Its
 * completion has to be a ContinuationImpl.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.utils.io.ByteChannel
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StorageLoadContinuation(private val storage: CacheStorageImpl, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var key: String? = null
    var cachedData: CachedResponseData? = null
    var channel: ByteChannel? = null
    var body: Any? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // load is reached through CacheStorageImpl itself, so the stored storage is passed in
        // explicitly as the first argument.
        return CacheStorageImpl.load(this.storage, null, null, this)
    }
}
