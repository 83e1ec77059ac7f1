/*
 * Produces the FavoriteStationsApi by delegating to a FavoriteStationApiModule instance, feeding
 * it a Retrofit builder, an OkHttp client builder and a UserAuthenticationInterceptor. The factory
 * keeps the module object and three providers. get resolves the three providers in that order and
 * hands them to the static provide method. That method calls the module's method and rejects a
 * null result through Preconditions.checkNotNullFromProvides. The scope metadata names Singleton,
 * but this class itself builds a new API object on every get.
 */
package com.welvetor.obbeza.feature.station.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.station.service.favorite.api.FavoriteStationsApi;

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
public final class FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory implements Factory<FavoriteStationsApi> {
  /**
   * The module is held as a plain object rather than through a provider, because the method it
   * supplies is an instance method.
   */
  public final FavoriteStationApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;

  public FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory(
      FavoriteStationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.userAuthenticationInterceptorProvider = userAuthenticationInterceptorProvider;
  }

  @Override
  public FavoriteStationsApi get() {
    return provideAuthenticatedFavoriteStationApi$station_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), userAuthenticationInterceptorProvider.get());
  }

  public static FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory create(
      FavoriteStationApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    return new FavoriteStationApiModule_ProvideAuthenticatedFavoriteStationApi$station_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, userAuthenticationInterceptorProvider);
  }

  public static FavoriteStationsApi provideAuthenticatedFavoriteStationApi$station_prodLiveRelease(
      FavoriteStationApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, UserAuthenticationInterceptor userAuthenticationInterceptor) {
    // A null return from the module throws here. A module change that can return null therefore
    // fails at injection time rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedFavoriteStationApi$station_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, userAuthenticationInterceptor));
  }
}
