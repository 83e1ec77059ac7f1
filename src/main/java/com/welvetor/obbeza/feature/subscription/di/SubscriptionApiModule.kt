/*
 * Provides the subscription API as one application-wide instance. It takes the shared Retrofit and
 * OkHttp builders, adds user authentication to the HTTP client, and points Retrofit at a fixed
 * base URL. It then creates the SubscriptionApi implementation from that setup.
 */
package com.welvetor.obbeza.feature.subscription.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class SubscriptionApiModule {

    @Singleton
    @Provides
    @JvmName("provideSubscriptionApi\$subscription_prodLiveRelease")
    internal fun provideSubscriptionApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor,
    ): SubscriptionApi {
        // The interceptor is added before build, so every call made through this client passes
        // through user authentication.
        val httpClient = httpClientBuilder
            .addInterceptor(userAuthenticationInterceptor)
            .build()

        return retrofitBuilder
            .client(httpClient)
            .baseUrl("https://www.obbeza-metropole.fr")
            .build()
            .create(SubscriptionApi::class.java)
    }
}
