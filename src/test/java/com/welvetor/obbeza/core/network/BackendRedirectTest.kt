/*
 * Checks the system property named by BACKEND_URL_PROPERTY. When it is set before
 * provideHttpClientBuilder runs, calls to any URL reach LocalServer with their path and query
 * unchanged. When it is unset, the provided builder carries no BackendRedirectInterceptor at all.
 */
package com.welvetor.obbeza.core.network

import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BACKEND_URL_PROPERTY
import com.welvetor.obbeza.core.network.interceptor.BackendRedirectInterceptor
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The obbeza.backendUrl setting: every client built from NetworkModule's builder goes to it. */
class BackendRedirectTest {

    private val server = LocalServer()
    private val module = NetworkModule()

    @After
    fun clear() {
        // The property is JVM-wide, so it is cleared after each test to keep it from reaching
        // later tests in the same process.
        System.clearProperty(BACKEND_URL_PROPERTY)
        server.close()
    }

    @Test
    fun withTheSettingRequestsReachTheGivenHostWithPathAndQuery() {
        System.setProperty(BACKEND_URL_PROPERTY, server.url)
        server.answer(200, "[]")

        val response = module.provideHttpClientBuilder(module.provideHttpLogging()).build()
            .newCall(Request.Builder().url("https://www.bikeshare.example/api/secured/offers/fr?x=1").build())
            .execute()

        response.use { assertEquals(200, it.code) }
        // Only the scheme, host and port are swapped: the original path arrives as is, and so does
        // the query x=1.
        assertEquals("/api/secured/offers/fr", server.received.single().path)
        assertEquals("x=1", server.received.single().query)
    }

    @Test
    fun withoutTheSettingNothingIsRedirected() {
        val builder = module.provideHttpClientBuilder(module.provideHttpLogging())
        assertTrue(builder.interceptors().none { it is BackendRedirectInterceptor })
    }
}
