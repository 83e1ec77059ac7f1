/*
 * Provides the singleton Retrofit service for the offer API by adding BasicApiInterceptor to the
 * injected OkHttp builder and then pointing the injected Retrofit builder at the offer base URL.
 */
package com.welvetor.obbeza.feature.offer.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.feature.offer.service.api.OfferApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OfferApiModule {
    @Singleton
    @Provides
    @JvmName("provideOfferApi\$offer_prodLiveRelease")
    internal fun provideOfferApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor
    ): OfferApi {
        // OkHttp's addInterceptor changes the injected builder object itself, so the interceptor
        // also stays on that builder after this call.
        val okhttp = httpClientBuilder.addInterceptor(basicApiInterceptor).build()
        return retrofitBuilder
            .client(okhttp)
            .baseUrl("https://www.bike-share.example")
            .build()
            .create(OfferApi::class.java)
    }
}
