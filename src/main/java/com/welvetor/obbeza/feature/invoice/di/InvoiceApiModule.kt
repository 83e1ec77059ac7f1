/*
 * Hilt module that provides one InvoiceApi for the whole app. It takes the injected Retrofit and
 * OkHttp builders, adds UserAuthenticationInterceptor to the client, and creates the Retrofit
 * interface against a fixed base URL.
 */
package com.welvetor.obbeza.feature.invoice.di

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.invoice.service.api.InvoiceApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class InvoiceApiModule {

    @Provides
    @Singleton
    fun provideAuthenticatedInvoiceApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor
    ): InvoiceApi {
        // addInterceptor and client change the injected builders themselves rather than copies of
        // them.
        val invoiceApi = retrofitBuilder
            .client(
                httpClientBuilder
                    .addInterceptor(userAuthenticationInterceptor)
                    .build()
            )
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(InvoiceApi::class.java)
        return invoiceApi
    }
}
