/*
 * Builds the AuthenticatedUserApi binding from UserApiModule using a Retrofit builder, an OkHttp
 * client builder and a UserAuthenticationInterceptor. The constructor fixes the module and its
 * three providers. get() takes one fresh value from each provider and passes them to the static
 * helper, which calls the module method and rejects a null result. The Singleton scope metadata
 * describes the binding, but this factory does not store what it returns.
 */
package com.welvetor.obbeza.feature.user.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.user.service.api.AuthenticatedUserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory implements Factory<AuthenticatedUserApi> {
  /**
   * The module object the helper calls. It must be non-null, or the helper fails on dereference.
   */
  public final UserApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory(UserApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public AuthenticatedUserApi get() {
    // Each call reads the Retrofit builder provider first, then the client builder provider, then
    // the interceptor provider.
    return provideAuthenticatedUserApi$user_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory create(
      UserApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    // Stores the arguments unchanged, with no null checks.
    return new UserApiModule_ProvideAuthenticatedUserApi$user_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static AuthenticatedUserApi provideAuthenticatedUserApi$user_prodLiveRelease(
      UserApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, UserAuthenticationInterceptor interceptor) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedUserApi$user_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
