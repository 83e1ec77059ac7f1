/*
 * Builds ForecastApi with Retrofit over an OkHttp client that runs
 * ForecastAuthenticationInterceptor on each call.
 */
package com.welvetor.obbeza.feature.forecast.di

import com.welvetor.obbeza.feature.forecast.BuildConfig
import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ForecastApiModule {

    /**
     * The forecast service is outside the bike-sharing API: its own base URL and credentials.
     */
    @Provides
    @Singleton
    @JvmName("provideUserApi\$forecast_prodLiveRelease")
    internal fun provideUserApi(
        retrofitBuilder: Retrofit.Builder,
        okhttpBuilder: OkHttpClient.Builder,
        interceptor: ForecastAuthenticationInterceptor,
    ): ForecastApi =
        retrofitBuilder
            .client(okhttpBuilder.addInterceptor(interceptor).build())
            .baseUrl(BuildConfig.BASE_URL)
            .build()
            .create(ForecastApi::class.java)
}
