/*
 * Builds the singleton Retrofit client for the station search API. The user authentication
 * interceptor is added to the injected OkHttp builder, and the resulting client and the base URL
 * are set on the injected Retrofit builder before it creates the SearchStationApi implementation.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.station.service.station.api.SearchStationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SearchStationApiModule {
    @Provides
    @Singleton
    @JvmName("provideSearchStationApi\$station_prodLiveRelease")
    internal fun provideSearchStationApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        authenticationInterceptor: UserAuthenticationInterceptor,
    ): SearchStationApi {
        // Requests through this client go through the same user authentication interceptor that
        // the favourite-stations API uses.
        val okHttpClient = httpClientBuilder
            .addInterceptor(authenticationInterceptor)
            .build()
        return retrofitBuilder
            .client(okHttpClient)
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(SearchStationApi::class.java)
    }
}
