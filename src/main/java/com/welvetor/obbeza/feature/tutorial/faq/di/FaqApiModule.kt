/*
 * Provides one app-wide FaqApi through Hilt. It takes the injected Retrofit and OkHttp builders,
 * adds the user authentication interceptor to the HTTP client, and sets a base URL whose path
 * includes the supported locale's language.
 */
package com.welvetor.obbeza.feature.tutorial.faq.di

import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.tutorial.faq.service.api.FaqApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class FaqApiModule {

  @Singleton
  @Provides
  @JvmName("provideAuthenticatedFaqApi\$tutorial_prodLiveRelease")
  internal fun provideAuthenticatedFaqApi(
      retrofitBuilder: Retrofit.Builder,
      httpClientBuilder: OkHttpClient.Builder,
      userAuthenticationInterceptor: UserAuthenticationInterceptor,
  ): FaqApi {

    // addInterceptor changes the injected builder itself rather than a copy.
    val newHttpClient =
        httpClientBuilder
            .addInterceptor(userAuthenticationInterceptor)
            .build()

    return retrofitBuilder
        .client(newHttpClient)
        .baseUrl(
            "https://www.citybikes.example/api/${(getSupportedLocale().language)}/",
        )
        .build()
        .create(FaqApi::class.java)
  }
}
