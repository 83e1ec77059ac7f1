/*
 * Dagger factory for NetworkModule's Retrofit.Builder. Each get() returns a new builder that holds
 * only the Moshi converter, so callers must add a base URL and a client, since build() throws
 * without a base URL.
 */
package com.welvetor.obbeza.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
