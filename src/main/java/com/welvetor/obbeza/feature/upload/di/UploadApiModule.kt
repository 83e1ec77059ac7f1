/*
 * Gives Hilt one app-wide UploadApi, built from the shared Retrofit and OkHttp builders, with the
 * user authentication interceptor on every request it sends.
 */
package com.welvetor.obbeza.feature.upload.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.upload.service.api.UploadApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class UploadApiModule {
    /**
     * addInterceptor changes the injected builder itself, and build() then makes the client for
     * upload calls; UploadApi paths resolve against the fixed base URL set here.
     */
    @Singleton
    @Provides
    @JvmName("provideStationApi\$upload_prodLiveRelease")
    internal fun provideStationApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        authenticationInterceptor: UserAuthenticationInterceptor,
    ): UploadApi = retrofitBuilder
        .client(
            httpClientBuilder
                .addInterceptor(authenticationInterceptor).build()
        )
        .baseUrl("https://www.bike-sharing.example")
        .build()
        .create(UploadApi::class.java)
}
