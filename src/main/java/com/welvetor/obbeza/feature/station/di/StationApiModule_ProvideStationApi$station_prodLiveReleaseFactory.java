/*
 * Produces the StationApi through StationApiModule's provide method, passing a Retrofit builder,
 * an OkHttp client builder and a BasicApiInterceptor. The search and favorite API factories pass a
 * UserAuthenticationInterceptor instead. get resolves the three providers in order and calls the
 * static provide method with the stored module, and that method rejects a null result. The factory
 * itself keeps no built API.
 */
package com.welvetor.obbeza.feature.station.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.station.service.station.api.StationApi;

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
public final class StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory implements Factory<StationApi> {
  public final StationApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<BasicApiInterceptor> basicApiInterceptorProvider;

  public StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory(
      StationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.basicApiInterceptorProvider = basicApiInterceptorProvider;
  }

  @Override
  public StationApi get() {
    return provideStationApi$station_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), basicApiInterceptorProvider.get());
  }

  /**
   * Wraps the arguments without resolving any provider.
   */
  public static StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory create(
      StationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    return new StationApiModule_ProvideStationApi$station_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, basicApiInterceptorProvider);
  }

  /**
   * Callable without a factory instance when the module and the three values are already
   * available.
   */
  public static StationApi provideStationApi$station_prodLiveRelease(StationApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      BasicApiInterceptor basicApiInterceptor) {
    // checkNotNullFromProvides throws when the module returns null, so every get that completes
    // yields a non-null StationApi.
    return Preconditions.checkNotNullFromProvides(instance.provideStationApi$station_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, basicApiInterceptor));
  }
}
