/*
 * Produces the ForecastApi binding by delegating to
 * ForecastApiModule.provideUserApi$forecast_prodLiveRelease. The factory holds the module instance
 * plus providers for a Retrofit.Builder, an OkHttpClient.Builder and a
 * ForecastAuthenticationInterceptor. get() resolves all three and passes them, with the module, to
 * the static helper. The helper calls the module method and rejects a null result. The Singleton
 * scope named in the annotation is only metadata: get() keeps no cache and calls the module every
 * time.
 */
package com.welvetor.obbeza.feature.forecast.di;

import com.welvetor.obbeza.feature.forecast.service.api.ForecastApi;
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor;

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
public final class ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory implements Factory<ForecastApi> {
  /**
   * The module is held directly rather than through a Provider because the provides method is an
   * instance method on it.
   */
  public final ForecastApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<ForecastAuthenticationInterceptor> interceptorProvider;

  public ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory(ForecastApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ForecastAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ForecastApi get() {
    return provideUserApi$forecast_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory create(
      ForecastApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<ForecastAuthenticationInterceptor> interceptorProvider) {
    return new ForecastApiModule_ProvideUserApi$forecast_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static ForecastApi provideUserApi$forecast_prodLiveRelease(ForecastApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okhttpBuilder,
      ForecastAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null ForecastApi from here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi$forecast_prodLiveRelease(retrofitBuilder, okhttpBuilder, interceptor));
  }
}
