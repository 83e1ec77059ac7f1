/*
 * Builds the UserApi binding from UserApiModule using only a Retrofit builder and an OkHttp client
 * builder. Unlike the sibling factories, it takes no interceptor. Each get() reads both providers
 * once and passes them to the module through the static helper, which rejects null. The scope
 * metadata records Singleton, and nothing here caches the result.
 */
package com.welvetor.obbeza.feature.user.di;

import com.welvetor.obbeza.feature.user.service.api.UserApi;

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
public final class UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory implements Factory<UserApi> {
  public final UserApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory(UserApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public UserApi get() {
    // Reads the Retrofit builder provider before the client builder provider on every call.
    return provideUserApi$user_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory create(
      UserApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new UserApiModule_ProvideUserApi$user_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider);
  }

  public static UserApi provideUserApi$user_prodLiveRelease(UserApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi$user_prodLiveRelease(retrofitBuilder, okHttpClientBuilder));
  }
}
