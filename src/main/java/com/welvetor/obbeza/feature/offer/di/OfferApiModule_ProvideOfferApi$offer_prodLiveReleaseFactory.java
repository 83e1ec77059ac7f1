/*
 * Hands an OfferApi to the dependency graph by calling an instance method on OfferApiModule. That
 * method receives a Retrofit builder, an OkHttp client builder and a BasicApiInterceptor, each
 * fetched from a provider. get resolves the three providers and passes them, together with the
 * stored module, to the static provide method, which rejects a null result. The Singleton scope
 * metadata makes the binding one per component, but no caching happens in this class: the
 * component wraps this factory to reuse the result.
 */
package com.welvetor.obbeza.feature.offer.di;

import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor;
import com.welvetor.obbeza.feature.offer.service.api.OfferApi;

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
    "rawtypes"
})
public final class OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory implements Factory<OfferApi> {
  // The module instance is kept because the provides method is an instance method, not a static
  // one.
  public final OfferApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<BasicApiInterceptor> interceptorProvider;

  public OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory(OfferApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OfferApi get() {
    // Each call asks all three providers again, so whether the builders are fresh or shared
    // depends on their own bindings.
    return provideOfferApi$offer_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  public static OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory create(
      OfferApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<BasicApiInterceptor> interceptorProvider) {
    return new OfferApiModule_ProvideOfferApi$offer_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static OfferApi provideOfferApi$offer_prodLiveRelease(OfferApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientWithoutInterceptorsBuilder,
      BasicApiInterceptor basicApiInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferApi$offer_prodLiveRelease(retrofitBuilder, okHttpClientWithoutInterceptorsBuilder, basicApiInterceptor));
  }
}
