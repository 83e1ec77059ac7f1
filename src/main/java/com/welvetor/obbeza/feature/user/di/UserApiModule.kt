/*
 * Builds the four user-feature Retrofit interfaces as application-wide singletons, each from the
 * injected Retrofit and OkHttp builders and the same base URL. The providers differ only in the
 * interceptor added to the OkHttp client: the authenticated and check APIs get
 * UserAuthenticationInterceptor, SecuredApi gets BasicApiInterceptor, and UserApi gets none.
 */
package com.welvetor.obbeza.feature.user.di

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.feature.user.service.api.AuthenticatedUserApi
import com.welvetor.obbeza.feature.user.service.api.CheckApi
import com.welvetor.obbeza.feature.user.service.api.SecuredApi
import com.welvetor.obbeza.feature.user.service.api.UserApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class UserApiModule {

    /**
     * The interceptor is added to the injected OkHttp builder before build(), so it runs on every
     * request made through the returned AuthenticatedUserApi.
     */
    @Provides
    @Singleton
    @JvmName("provideAuthenticatedUserApi\$user_prodLiveRelease")
    internal fun provideAuthenticatedUserApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor,
    ): AuthenticatedUserApi =
        retrofitBuilder.client(httpClientBuilder.addInterceptor(userAuthenticationInterceptor).build())
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(AuthenticatedUserApi::class.java)

    /**
     * Same client setup as the authenticated API, so OTP send and check requests also pass through
     * UserAuthenticationInterceptor.
     */
    @Provides
    @Singleton
    @JvmName("provideCheckApi\$user_prodLiveRelease")
    internal fun provideCheckApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        userAuthenticationInterceptor: UserAuthenticationInterceptor,
    ): CheckApi =
        retrofitBuilder.client(httpClientBuilder.addInterceptor(userAuthenticationInterceptor).build())
            .baseUrl("https://www.bikeshare.example")
            .build()
            .create(CheckApi::class.java)

    /**
     * No interceptor is added here, so UserApi requests use only what the injected OkHttp builder
     * already holds.
     */
    @Provides
    @Singleton
    @JvmName("provideUserApi\$user_prodLiveRelease")
    internal fun provideUserApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
    ): UserApi =
        retrofitBuilder.client(httpClientBuilder.build()).baseUrl("https://www.bikeshare.example").build()
            .create(UserApi::class.java)

    /**
     * This provider adds BasicApiInterceptor rather than the user authentication one.
     */
    @Provides
    @Singleton
    @JvmName("provideSecuredApi\$user_prodLiveRelease")
    internal fun provideSecuredApi(
        retrofitBuilder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        basicApiInterceptor: BasicApiInterceptor,
    ): SecuredApi =
        retrofitBuilder.client(httpClientBuilder.addInterceptor(basicApiInterceptor).build())
            .baseUrl("https://www.bikeshare.example").build()
            .create(SecuredApi::class.java)
}
