/*
 * Dagger factory for NetworkModule's HttpLoggingInterceptor. Nothing is cached, so each get()
 * builds a new interceptor. The module does not set a level, and OkHttp's default level logs
 * nothing until one is set.
 */
package com.welvetor.obbeza.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideHttpLoggingFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLogging(module);
  }

  public static NetworkModule_ProvideHttpLoggingFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHttpLoggingFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLogging(NetworkModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLogging());
  }
}
