/*
 * Supplies the app-wide singleton CardApi. It is a Retrofit service whose OkHttp client carries
 * the user authentication interceptor, so every card request passes through that interceptor.
 */
package com.welvetor.obbeza.feature.card.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.card.service.api.CardApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class CardApiModule {
    @Provides
    @Singleton
    @JvmName("provideCardApi\$card_prodLiveRelease")
    internal fun provideCardApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor
    ): CardApi {
        // The interceptor is added to the injected OkHttpClient builder before build(), so the
        // built client includes it. Retrofit then fixes the base URL and creates the CardApi
        // implementation.
        return retrofitBuilder
            .client(httpClientBuilder.addInterceptor(userAuthenticationInterceptor).build())
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(CardApi::class.java)
    }
}
