/*
 * Resume frame for HttpCookies.get. The nullable fields keep the plugin and URL across a
 * suspension, and the constructor's httpCookies is the instance that is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package io.ktor.cookies

import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.http.Url
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HttpCookiesGetContinuation : ContinuationImpl {
    constructor(httpCookies: HttpCookies, completion: Continuation<Any?>?) : super(completion) {
        this.httpCookies = httpCookies
    }

    @JvmField var cookies: HttpCookies? = null

    @JvmField var url: Url? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    @JvmField val httpCookies: HttpCookies

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the high bit tells get that it is being resumed with this frame and not called
        // afresh.
        label = label or Int.MIN_VALUE
        return (httpCookies::get as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
