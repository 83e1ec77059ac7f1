/*
 * Hilt singleton module that builds the trip API client. It takes the injected Retrofit and OkHttp
 * builders, adds the user authentication interceptor to the HTTP client, sets the bikeshare base
 * URL and creates the TripApi implementation from its interface.
 */
package com.welvetor.obbeza.feature.trip.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.trip.service.api.TripApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class TripApiModule {

    @Provides
    @Singleton
    @JvmName("provideAuthenticatedTripApi\$trip_prodLiveRelease")
    internal fun provideAuthenticatedTripApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor
    ): TripApi {
        // Every request sent through this TripApi passes through the authentication interceptor.
        val httpClient = httpClientBuilder
            .addInterceptor(userAuthenticationInterceptor)
            .build()

        return retrofitBuilder
            .client(httpClient)
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(TripApi::class.java)
    }
}
