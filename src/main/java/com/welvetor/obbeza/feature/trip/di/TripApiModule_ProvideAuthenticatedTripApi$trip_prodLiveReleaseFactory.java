/*
 * Supplies the TripApi that TripApiModule builds from a Retrofit builder, an OkHttp client builder
 * and the user authentication interceptor. The constructor only stores the module and three
 * providers. Each get call pulls one value from every provider and passes them, with the module,
 * to the static helper. That helper calls the module's provider method and rejects a null result.
 * The Singleton scope metadata tells the component to keep one result instead of building a new
 * API for every request.
 */
package com.welvetor.obbeza.feature.trip.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.trip.service.api.TripApi;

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
public final class TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory implements Factory<TripApi> {
  public final TripApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory(
      TripApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public TripApi get() {
    // Providers are resolved here rather than in the constructor, so the builders and interceptor
    // are obtained only when an API instance is actually requested.
    return provideAuthenticatedTripApi$trip_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory create(
      TripApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    return new TripApiModule_ProvideAuthenticatedTripApi$trip_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static TripApi provideAuthenticatedTripApi$trip_prodLiveRelease(
      TripApiModule instance, Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // hands a null TripApi to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedTripApi$trip_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
