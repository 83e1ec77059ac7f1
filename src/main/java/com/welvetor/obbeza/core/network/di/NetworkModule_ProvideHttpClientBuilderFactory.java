/*
 * Dagger factory for NetworkModule's OkHttpClient.Builder. Each get() takes a logging interceptor
 * from its provider and asks the module for a new builder. That builder gets the backend redirect
 * first, when the system property is set, and then the logging interceptor. Nothing is cached, so
 * each API module configures a builder of its own.
 */
package com.welvetor.obbeza.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> httpLoggingProvider;

  public NetworkModule_ProvideHttpClientBuilderFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingProvider) {
    this.module = module;
    this.httpLoggingProvider = httpLoggingProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The logging binding is unscoped as well, so each builder gets its own
    // HttpLoggingInterceptor.
    return provideHttpClientBuilder(module, httpLoggingProvider.get());
  }

  public static NetworkModule_ProvideHttpClientBuilderFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> httpLoggingProvider) {
    return new NetworkModule_ProvideHttpClientBuilderFactory(module, httpLoggingProvider);
  }

  public static OkHttpClient.Builder provideHttpClientBuilder(NetworkModule instance,
      HttpLoggingInterceptor httpLogging) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientBuilder(httpLogging));
  }
}
