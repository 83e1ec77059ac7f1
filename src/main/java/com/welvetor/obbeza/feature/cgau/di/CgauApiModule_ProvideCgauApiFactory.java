/*
 * Supplies a CgauApi by handing an OkHttpClient.Builder from builderProvider to
 * CgauApiModule.provideCgauApi, then rejecting a null result. Unlike the card API factory, it
 * injects no Retrofit.Builder and no interceptor, so the module receives only the HTTP client
 * builder. The class keeps no instance, even though its scope metadata says singleton.
 */
package com.welvetor.obbeza.feature.cgau.di;

import com.welvetor.obbeza.feature.cgau.service.api.CgauApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CgauApiModule_ProvideCgauApiFactory implements Factory<CgauApi> {
  public final CgauApiModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public CgauApiModule_ProvideCgauApiFactory(CgauApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CgauApi get() {
    // The builder provider is resolved on each call, before the module method runs.
    return provideCgauApi(module, builderProvider.get());
  }

  public static CgauApiModule_ProvideCgauApiFactory create(CgauApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new CgauApiModule_ProvideCgauApiFactory(module, builderProvider);
  }

  public static CgauApi provideCgauApi(CgauApiModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideCgauApi(builder));
  }
}
