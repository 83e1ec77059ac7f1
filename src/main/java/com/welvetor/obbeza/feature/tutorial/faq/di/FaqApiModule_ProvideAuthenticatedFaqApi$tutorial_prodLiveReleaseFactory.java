/*
 * Supplies the FaqApi used for authenticated FAQ calls. get() resolves a Retrofit.Builder, an
 * OkHttpClient.Builder and a UserAuthenticationInterceptor from providers, then passes them with
 * the FaqApiModule instance to the module's provide method, which assembles the API. The result is
 * null-checked, so that module method must not return null. The Singleton scope metadata marks the
 * binding as singleton-scoped, so the component is expected to keep one FaqApi rather than call
 * get() for every injection.
 */
package com.welvetor.obbeza.feature.tutorial.faq.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.tutorial.faq.service.api.FaqApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory implements Factory<FaqApi> {
  // The module is held directly rather than through a provider because provideAuthenticatedFaqApi
  // is an instance method on it.
  public final FaqApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory(
      FaqApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public FaqApi get() {
    return provideAuthenticatedFaqApi$tutorial_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory create(
      FaqApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    return new FaqApiModule_ProvideAuthenticatedFaqApi$tutorial_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static FaqApi provideAuthenticatedFaqApi$tutorial_prodLiveRelease(FaqApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing API therefore fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedFaqApi$tutorial_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
