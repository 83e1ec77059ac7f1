/*
 * Builds the singleton Retrofit client for the favourite-stations API. The user authentication
 * interceptor is added to the injected OkHttp builder, and the resulting client and the base URL
 * are set on the injected Retrofit builder before it creates the FavoriteStationsApi
 * implementation.
 */
package com.welvetor.obbeza.feature.station.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.station.service.favorite.api.FavoriteStationsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FavoriteStationApiModule {
    @Provides
    @Singleton
    @JvmName("provideAuthenticatedFavoriteStationApi\$station_prodLiveRelease")
    internal fun provideAuthenticatedFavoriteStationApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor,
    ): FavoriteStationsApi {
        val okHttpClient = httpClientBuilder
            .addInterceptor(userAuthenticationInterceptor)
            .build()
        // Because of the singleton scope, this build and API creation run once per application
        // component.
        return retrofitBuilder
            .client(okHttpClient)
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(FavoriteStationsApi::class.java)
    }
}
