package com.welvetor.obbeza.feature.forecast.service.api.interceptor

import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.feature.forecast.BuildConfig
import com.welvetor.obbeza.feature.forecast.security.getDecryptionKey
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the forecast domain header and Basic credentials to every outgoing request. Each value is
 * read from BuildConfig once, on first use.
 */
internal class ForecastAuthenticationInterceptor @Inject constructor() : Interceptor {
    private val domain by lazy {
        ValueDecrypter().decrypt(
            BuildConfig.VALUE_AUTHENTICATION_DOMAIN,
            getDecryptionKey(),
            BuildConfig.ENCRYPTION_IV
        )
    }

    private val username by lazy {
        ValueDecrypter().decrypt(
            BuildConfig.QUCIT_SECURED_USER,
            getDecryptionKey(),
            BuildConfig.ENCRYPTION_IV
        )
    }

    private val password by lazy {
        ValueDecrypter().decrypt(
            BuildConfig.QUCIT_SECURED_PASSWORD,
            getDecryptionKey(),
            BuildConfig.ENCRYPTION_IV
        )
    }

    /**
     * A value that does not decrypt fails the call as an IOException, which OkHttp hands to the
     * caller, instead of an exception thrown on OkHttp's own thread.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain
                .request()
                .newBuilder()
                .addHeader("X-AUTHENTICATION-DOMAIN", domain)
                .addHeader("Authorization", Credentials.basic(username, password))
                .build()
        } catch (exception: GeneralSecurityException) {
            throw IOException("Forecast credentials unavailable", exception)
        }
            .let(chain::proceed)
}
