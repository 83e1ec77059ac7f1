/*
 * Provides the app-wide CRC API. It takes the shared Retrofit and OkHttp builders, adds the basic
 * API interceptor, and creates SecuredCrcApi against a fixed base URL.
 */
package com.welvetor.obbeza.feature.crc.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.feature.crc.service.api.SecuredCrcApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CrcApiModule {

    @Provides
    @Singleton
    @JvmName("provideSecuredCrcApi\$crc_prodLiveRelease")
    internal fun provideSecuredCrcApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor
    ): SecuredCrcApi {
        // The interceptor is added before build(), so every request made through the returned API
        // passes through it.
        val client = httpClientBuilder
            .addInterceptor(basicApiInterceptor)
            .build()
        return retrofitBuilder
            .client(client)
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(SecuredCrcApi::class.java)
    }
}
