/*
 * Builds the singleton Retrofit client for the station API. The injected OkHttp builder gets
 * BasicApiInterceptor, and the resulting client and the base URL go into the injected Retrofit
 * builder before it creates StationApi.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.feature.station.service.station.api.StationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class StationApiModule {
    @Provides
    @Singleton
    @JvmName("provideStationApi\$station_prodLiveRelease")
    internal fun provideStationApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor,
    ): StationApi {
        // Unlike the favourite and search providers, this client uses BasicApiInterceptor instead
        // of the user authentication interceptor.
        val okHttpClient = httpClientBuilder
            .addInterceptor(basicApiInterceptor)
            .build()
        return retrofitBuilder
            .client(okHttpClient)
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(StationApi::class.java)
    }
}
