/*
 * Builds the UploadApi binding by passing a Retrofit builder, an OkHttp client builder and a
 * UserAuthenticationInterceptor to UploadApiModule's provide method. The module and the three
 * providers are fixed at construction. Each get() reads one value from every provider and forwards
 * them to the module. The scope metadata records javax.inject.Singleton, but this factory keeps no
 * built API between calls.
 */
package com.welvetor.obbeza.feature.upload.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.upload.service.api.UploadApi;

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
public final class UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory implements Factory<UploadApi> {
  /**
   * The module instance whose provide method does the building. The static helper calls that
   * method on this object.
   */
  public final UploadApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory(UploadApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public UploadApi get() {
    // Reads the providers in parameter order on every call: Retrofit builder, client builder, then
    // interceptor.
    return provideStationApi$upload_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory create(
      UploadApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    // A plain constructor call. No argument is checked for null here.
    return new UploadApiModule_ProvideStationApi$upload_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static UploadApi provideStationApi$upload_prodLiveRelease(UploadApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this never hands out a null UploadApi.
    return Preconditions.checkNotNullFromProvides(instance.provideStationApi$upload_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
