/*
 * Supplies the SecuredCrcApi binding that CrcApiModule declares, tagged with the Singleton scope
 * in its metadata. On each get(), a Retrofit.Builder, an OkHttpClient.Builder and a
 * BasicApiInterceptor are read from the stored providers and passed with the module instance to
 * the static provide method, which calls the module and checks the result. The factory keeps no
 * result of its own, so any single-instance behavior depends on how the component uses the scope.
 */
package com.welvetor.obbeza.feature.crc.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.crc.service.api.SecuredCrcApi;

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
public final class CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory implements Factory<SecuredCrcApi> {
  /**
   * Kept as a direct reference rather than a provider because the provide method is an instance
   * method of the module and needs this object to call it.
   */
  public final CrcApiModule module;

  public final Provider retrofitBuilderProvider;

  public final Provider okHttpBuilderProvider;

  public final Provider interceptorProvider;

  public CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory(CrcApiModule module,
      Provider retrofitBuilderProvider,
      Provider okHttpBuilderProvider,
      Provider interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public SecuredCrcApi get() {
    // The three providers are raw, so each value is cast to its builder or interceptor type before
    // the module method turns them into the API.
    return provideSecuredCrcApi$crc_prodLiveRelease(module, (Retrofit.Builder) retrofitBuilderProvider.get(), (OkHttpClient.Builder) okHttpBuilderProvider.get(), (BasicApiInterceptor) interceptorProvider.get());
  }

  public static CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory create(
      CrcApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<BasicApiInterceptor> interceptorProvider) {
    return new CrcApiModule_ProvideSecuredCrcApi$crc_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpBuilderProvider, interceptorProvider);
  }

  public static SecuredCrcApi provideSecuredCrcApi$crc_prodLiveRelease(CrcApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpBuilder,
      BasicApiInterceptor interceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // here instead of at the point where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredCrcApi$crc_prodLiveRelease(retrofitBuilder, okHttpBuilder, interceptor));
  }
}
