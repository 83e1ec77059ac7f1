package com.welvetor.obbeza.core.network.interceptor

import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.core.storage.di.StorageSecured
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that reads the user token from secured storage and adds it as a Bearer header
 */
class UserAuthenticationInterceptor @Inject constructor() : Interceptor {

    @Inject
    @StorageSecured
    lateinit var storage: KeyValueStorage

    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is synchronous, so this blocks the OkHttp thread until the suspend storage
        // read returns.
        val userToken = runBlocking { storage.getString(KEY_USER_TOKEN) }
        val request = chain.request().newBuilder()
        // addHeader appends, so any Authorization header already on the request is kept alongside
        // this one.
        request.addHeader("Authorization", "Bearer $userToken")
        return chain.proceed(request.build())
    }
}
