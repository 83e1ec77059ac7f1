/*
 * Resume frame for AcceptAllCookiesStorage.addCookie: the storage, URL, cookie and mutex fields
 * hold that function's locals across a suspension, and invokeSuspend passes this frame back to
 * addCookie so it can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package io.ktor.cookies

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class AddCookieContinuation : ContinuationImpl {
    constructor(cookiesStorage: AcceptAllCookiesStorage, completion: Continuation<Any?>?) : super(completion) {
        this.cookiesStorage = cookiesStorage
    }

    @JvmField var storage: AcceptAllCookiesStorage? = null

    @JvmField var url: Url? = null

    @JvmField var cookie: Cookie? = null

    @JvmField var mutex: Mutex? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    @JvmField val cookiesStorage: AcceptAllCookiesStorage

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the high bit marks a resume, so addCookie treats this frame as its own saved
        // state rather than as a new caller's.
        label = label or Int.MIN_VALUE
        return (cookiesStorage::addCookie as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
