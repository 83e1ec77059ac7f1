/*
 * Provides one shared Retrofit ResetPasswordApi through Hilt. It is built from injected Retrofit
 * and OkHttp builders, with the BasicApiInterceptor added to the client and a fixed base URL.
 */
package com.welvetor.obbeza.feature.resetpassword.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.feature.resetpassword.service.api.ResetPasswordApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ResetPasswordApiModule {
    @Provides
    @Singleton
    @JvmName("provideSecureResetPasswordApi\$resetpassword_prodLiveRelease")
    internal fun provideSecureResetPasswordApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor,
    ): ResetPasswordApi {
        return retrofitBuilder
            .client(
                httpClientBuilder.addInterceptor(basicApiInterceptor)
                    .build(),
            )
            .baseUrl("https://www.bikeshare.example")
            .build().create(ResetPasswordApi::class.java)
    }
}
