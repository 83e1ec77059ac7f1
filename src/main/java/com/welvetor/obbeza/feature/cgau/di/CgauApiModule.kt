/*
 * Provides one app-wide CgauApi through Hilt. It is built by Retrofit with an OkHttp client from
 * the injected builder and a fixed base URL.
 */
package com.welvetor.obbeza.feature.cgau.di

import com.welvetor.obbeza.feature.cgau.service.api.CgauApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class CgauApiModule {

    @Provides
    @Singleton
    fun provideCgauApi(
        httpClientBuilder: OkHttpClient.Builder
    ): CgauApi {
        val client: OkHttpClient = httpClientBuilder.build()
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(client)
            .baseUrl("https://www.cityride.example")
            .build()
        return retrofit.create(CgauApi::class.java)
    }
}
