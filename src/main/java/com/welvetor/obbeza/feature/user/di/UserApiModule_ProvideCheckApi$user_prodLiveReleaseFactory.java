/*
 * Builds the CheckApi binding by calling UserApiModule's provide method with a Retrofit builder,
 * an OkHttp client builder and a UserAuthenticationInterceptor. Like the other UserApiModule
 * factories, it stores the module and its providers at construction. On each get() it reads every
 * provider once and forwards the values through a static helper. The scope metadata marks the
 * binding Singleton, while get() itself builds through the module on every call.
 */
package com.welvetor.obbeza.feature.user.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.user.service.api.CheckApi;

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
public final class UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory implements Factory<CheckApi> {
  /**
   * The module instance the static helper calls provideCheckApi on.
   */
  public final UserApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory(UserApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public CheckApi get() {
    // Reads the three providers in parameter order each time. Values are not kept between calls.
    return provideCheckApi$user_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory create(
      UserApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    // Only wraps the given module and providers. Nothing is validated or resolved until get().
    return new UserApiModule_ProvideCheckApi$user_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static CheckApi provideCheckApi$user_prodLiveRelease(UserApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor interceptor) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckApi$user_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
