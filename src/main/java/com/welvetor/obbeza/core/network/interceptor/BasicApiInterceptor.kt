/*
 * Adds a fixed Basic Authorization header to each request that passes through this interceptor.
 */
package com.welvetor.obbeza.core.network.interceptor

import android.util.Base64
import com.welvetor.obbeza.core.network.security.securedToken
import com.welvetor.obbeza.core.network.security.securedUser
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that add user credentials in Basic Auth header
 */
class BasicApiInterceptor @Inject constructor() : Interceptor {

    /**
     * Built once per interceptor from securedUser and securedToken joined by a colon. NO_WRAP
     * keeps the Base64 on one line so the header value stays valid.
     */
    private val authorizationHeader =
        Base64.encodeToString("$securedUser:$securedToken".toByteArray(), Base64.NO_WRAP).let {
            "Basic $it"
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", authorizationHeader)
            .build()
        return chain.proceed(request)
    }
}
