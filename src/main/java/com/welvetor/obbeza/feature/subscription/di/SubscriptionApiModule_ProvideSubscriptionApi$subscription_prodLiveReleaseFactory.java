/*
 * Builds the SubscriptionApi for the dependency graph. get() pulls a Retrofit builder, an
 * OkHttpClient builder and a UserAuthenticationInterceptor from their providers. It hands them,
 * with the module instance, to the static provide method, which calls the module and rejects a
 * null result, so get() and direct callers of the static method get the same check. create() is
 * only a named way to construct the factory.
 */
package com.welvetor.obbeza.feature.subscription.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here as metadata. The factory itself calls the module on
 * every get(), so keeping a single instance is left to whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory implements Factory<SubscriptionApi> {
  public final SubscriptionApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory(
      SubscriptionApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SubscriptionApi get() {
    // Java evaluates arguments left to right, so the Retrofit builder provider is asked first,
    // then the OkHttpClient builder provider, then the interceptor provider.
    return provideSubscriptionApi$subscription_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory create(
      SubscriptionApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    return new SubscriptionApiModule_ProvideSubscriptionApi$subscription_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static SubscriptionApi provideSubscriptionApi$subscription_prodLiveRelease(
      SubscriptionApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, UserAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi$subscription_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
