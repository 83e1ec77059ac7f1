package com.welvetor.obbeza.core.network.interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/** Java system property naming the backend that every request is sent to, e.g. http://127.0.0.1:8080. */
const val BACKEND_URL_PROPERTY = "obbeza.backendUrl"

/**
 * Sends each request to the scheme, host and port of [backendUrl], keeping its path and query.
 */
class BackendRedirectInterceptor(private val backendUrl: HttpUrl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder()
            .scheme(backendUrl.scheme)
            .host(backendUrl.host)
            .port(backendUrl.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        /** Null when the property is unset: requests then go where the code says. */
        fun fromSystemProperty(): BackendRedirectInterceptor? =
            System.getProperty(BACKEND_URL_PROPERTY)?.let { BackendRedirectInterceptor(it.toHttpUrl()) }
    }
}
