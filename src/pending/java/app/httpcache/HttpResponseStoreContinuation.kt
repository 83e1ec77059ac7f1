/*
 * Keeps a suspended store of an HttpResponse into a CacheStorage, along with its url, headers,
 * storage and response. Resuming re-enters the top-level store function with this object.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.HttpCacheStorageKt
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HttpResponseStoreContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var url: Url? = null
    var headers: Map<*, *>? = null
    var cacheStorage: Any? = null
    var response: HttpResponse? = null
    var result: Any? = null
    var resultState: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        // The casts select the overload that takes a CacheStorage, an HttpResponse and a Map. This
        // is a different overload from the one taking an HttpCacheStorage, a Url and an
        // HttpResponse that HttpStoreContinuation calls.
        return HttpCacheStorageKt.store(null as CacheStorage?, null as HttpResponse?, null as Map<*, *>?, this)
    }
}
