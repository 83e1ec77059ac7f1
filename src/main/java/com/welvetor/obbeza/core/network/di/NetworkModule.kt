package com.welvetor.obbeza.core.network.di

import com.squareup.moshi.Moshi
import com.welvetor.obbeza.core.network.interceptor.BackendRedirectInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Unscoped: each API module sets its own base URL and client on a new builder.
     */
    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))

    /**
     * Unscoped: each API module adds its own interceptor to a new builder.
     */
    @Provides
    fun provideHttpClientBuilder(httpLogging: HttpLoggingInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().apply {
            BackendRedirectInterceptor.fromSystemProperty()?.let { addInterceptor(it) }
            addInterceptor(httpLogging)
        }

    @Provides
    fun provideHttpLogging(): HttpLoggingInterceptor = HttpLoggingInterceptor()
}
