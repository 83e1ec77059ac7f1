/*
 * Adds an authentication domain header and HTTP Basic credentials, all read lazily from build
 * configuration, to every request passing through the OkHttp chain before it proceeds.
 */
package com.welvetor.obbeza.feature.forecast.service.api.interceptor

import com.welvetor.obbeza.feature.forecast.BuildConfig
import javax.inject.Inject

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

internal class ForecastAuthenticationInterceptor @Inject constructor() : Interceptor {
    private val domain by lazy {
        BuildConfig.FORECAST_DOMAIN
    }

    private val username by lazy {
        BuildConfig.FORECAST_USERNAME
    }

    private val password by lazy {
        BuildConfig.FORECAST_PASSWORD
    }

    /**
     * addHeader appends rather than replaces, so a header of the same name already on the request
     * stays. Credentials.basic encodes username and password into a Basic authorization value.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .request()
            .newBuilder()
            .addHeader("X-AUTHENTICATION-DOMAIN", domain)
            .addHeader("Authorization", Credentials.basic(username, password))
            .build()
            .let(chain::proceed)
}
