/*
 * Keeps a suspended store into an HttpCacheStorage keyed by a Url. When resumed, it calls the
 * top-level store function again with this continuation.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.HttpCacheStorage
import io.ktor.client.plugins.cache.storage.HttpCacheStorageKt
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HttpStoreContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var storage: HttpCacheStorage? = null
    var url: Url? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // The typed nulls pick the HttpCacheStorage, Url and HttpResponse overload of store. Every
        // real value has to come from the fields above.
        return HttpCacheStorageKt.store(null as HttpCacheStorage?, null as Url?, null as HttpResponse?, this)
    }
}
