/*
 * Produces the SearchStationApi by calling SearchStationApiModule's provide method with a Retrofit
 * builder, an OkHttp client builder and a UserAuthenticationInterceptor. These are the same inputs
 * the favorite-stations API factory uses. get resolves the three providers in declaration order
 * and passes them, together with the stored module, to the static provide method, which rejects a
 * null result. The Singleton scope is recorded only as metadata; this class does no caching.
 */
package com.welvetor.obbeza.feature.station.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.station.service.station.api.SearchStationApi;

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
public final class SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory implements Factory<SearchStationApi> {
  /**
   * Kept as a plain object because the provide method is an instance method on it.
   */
  public final SearchStationApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * The user-authentication interceptor is passed to the module alongside the client builder; how
   * it is attached is decided in the module.
   */
  public final Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;

  public SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory(
      SearchStationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.userAuthenticationInterceptorProvider = userAuthenticationInterceptorProvider;
  }

  @Override
  public SearchStationApi get() {
    return provideSearchStationApi$station_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), userAuthenticationInterceptorProvider.get());
  }

  /**
   * Static factory method equal to the constructor; no provider is called until get.
   */
  public static SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory create(
      SearchStationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    return new SearchStationApiModule_ProvideSearchStationApi$station_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, userAuthenticationInterceptorProvider);
  }

  public static SearchStationApi provideSearchStationApi$station_prodLiveRelease(
      SearchStationApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, UserAuthenticationInterceptor userAuthenticationInterceptor) {
    // Throws if the module returns null, so the fault surfaces when the API is first injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchStationApi$station_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, userAuthenticationInterceptor));
  }
}
