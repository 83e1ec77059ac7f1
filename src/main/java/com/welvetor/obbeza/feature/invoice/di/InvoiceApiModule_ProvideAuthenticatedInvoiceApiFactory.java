/*
 * Supplies the authenticated InvoiceApi to Dagger by delegating to
 * InvoiceApiModule.provideAuthenticatedInvoiceApi. The factory keeps the module instance and three
 * providers. Each get call pulls a Retrofit builder, an OkHttpClient builder and a
 * UserAuthenticationInterceptor, then passes them with the module to the static method. That
 * method calls the module and rejects a null result.
 */
package com.welvetor.obbeza.feature.invoice.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.invoice.service.api.InvoiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The Singleton scope metadata lets Dagger wrap this factory so that the InvoiceApi is built once
 * per component. On its own, the factory builds a new API on every get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory implements Factory<InvoiceApi> {
  // This is the module whose method actually builds the API. It must be non-null because get calls
  // it directly.
  public final InvoiceApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider;

  public InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory(InvoiceApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.userAuthenticationInterceptorProvider = userAuthenticationInterceptorProvider;
  }

  @Override
  public InvoiceApi get() {
    return provideAuthenticatedInvoiceApi(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), userAuthenticationInterceptorProvider.get());
  }

  public static InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory create(
      InvoiceApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> userAuthenticationInterceptorProvider) {
    return new InvoiceApiModule_ProvideAuthenticatedInvoiceApiFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, userAuthenticationInterceptorProvider);
  }

  public static InvoiceApi provideAuthenticatedInvoiceApi(InvoiceApiModule instance,
      Retrofit.Builder retrofitBuilder, okhttp3.OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor userAuthenticationInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null, so a null InvoiceApi
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedInvoiceApi(retrofitBuilder, okHttpClientBuilder, userAuthenticationInterceptor));
  }
}
