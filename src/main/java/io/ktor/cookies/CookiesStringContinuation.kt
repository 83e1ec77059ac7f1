/*
 * Resume frame for the HttpClient.cookies extension that takes a String. invokeSuspend stores the
 * outcome of the last suspension, flags the frame as resumed and calls back into that function
 * with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package io.ktor.cookies

import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.cookies
import io.ktor.http.Cookie
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CookiesStringContinuation : ContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion) {
    }

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The typed reference selects the String overload over the Url one.
        val cookiesOfString: suspend HttpClient.(String) -> List<Cookie> = HttpClient::cookies
        // The receiver and the argument are both null, so the function continues from this frame's
        // label and result.
        return (cookiesOfString as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
