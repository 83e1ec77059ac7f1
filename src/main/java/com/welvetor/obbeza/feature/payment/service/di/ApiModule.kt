/*
 * Provides one DeviceConfigurationApi for the app-wide Hilt component. It takes the injected
 * Retrofit and OkHttp builders, attaches BasicApiInterceptor, fixes the base URL and creates the
 * Retrofit service.
 */
package com.welvetor.obbeza.feature.payment.service.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.feature.payment.service.api.DeviceConfigurationApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    @JvmName("provideDeviceConfigurationApi\$payment_prodLiveRelease")
    internal fun provideDeviceConfigurationApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor
    ): DeviceConfigurationApi {
        // addInterceptor mutates the injected OkHttpClient.Builder, so the interceptor also stays
        // on that builder for anything else holding the same instance.
        return retrofitBuilder
            .client(httpClientBuilder.addInterceptor(basicApiInterceptor).build())
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(DeviceConfigurationApi::class.java)
    }
}
