/*
 * Supplies the ResetPasswordApi. Each get() fetches a Retrofit builder, an OkHttpClient builder
 * and a BasicApiInterceptor from their providers and hands them, with the stored module instance,
 * to the static provide method. That method calls the module's own provider method and rejects a
 * null result. The scope metadata names the singleton scope, but this factory keeps no cached
 * value and builds anew on every get(), so reuse depends on how the component wraps it. create and
 * the constructor only store their arguments.
 */
package com.welvetor.obbeza.feature.resetpassword.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.resetpassword.service.api.ResetPasswordApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory implements Factory<ResetPasswordApi> {
  // Module instance whose provide method does the building. It is passed through unchanged, so it
  // must not be null when get() runs, or the call on it throws.
  public final ResetPasswordApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<BasicApiInterceptor> basicApiInterceptorProvider;

  public ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory(
      ResetPasswordApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.basicApiInterceptorProvider = basicApiInterceptorProvider;
  }

  @Override
  public ResetPasswordApi get() {
    return provideSecureResetPasswordApi$resetpassword_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), basicApiInterceptorProvider.get());
  }

  public static ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory create(
      ResetPasswordApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> basicApiInterceptorProvider) {
    return new ResetPasswordApiModule_ProvideSecureResetPasswordApi$resetpassword_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, basicApiInterceptorProvider);
  }

  public static ResetPasswordApi provideSecureResetPasswordApi$resetpassword_prodLiveRelease(
      ResetPasswordApiModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, BasicApiInterceptor basicApiInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureResetPasswordApi$resetpassword_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, basicApiInterceptor));
  }
}
