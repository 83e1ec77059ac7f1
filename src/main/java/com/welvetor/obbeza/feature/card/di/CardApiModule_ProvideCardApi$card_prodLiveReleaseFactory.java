/*
 * Builds the CardApi client from three inputs: a Retrofit.Builder, an OkHttpClient.Builder and a
 * UserAuthenticationInterceptor, each resolved from its provider when get() runs. The resolved
 * values go straight into CardApiModule's provideCardApi$card_prodLiveRelease, and a null result
 * is rejected. The factory holds only the module and the three providers. It caches nothing
 * itself, even though its scope metadata says singleton.
 */
package com.welvetor.obbeza.feature.card.di;

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor;
import com.welvetor.obbeza.feature.card.service.api.CardApi;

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
public final class CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory implements Factory<CardApi> {
  public final CardApiModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<UserAuthenticationInterceptor> interceptorProvider;

  public CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory(CardApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public CardApi get() {
    // The three providers are resolved left to right on every call: Retrofit builder, then OkHttp
    // builder, then interceptor. Any side effects of resolving them happen in that order.
    return provideCardApi$card_prodLiveRelease(module, retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), interceptorProvider.get());
  }

  /**
   * Wraps the module and the three providers without resolving any of them; nothing is built until
   * get() is called.
   */
  public static CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory create(CardApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<UserAuthenticationInterceptor> interceptorProvider) {
    return new CardApiModule_ProvideCardApi$card_prodLiveReleaseFactory(module, retrofitBuilderProvider, okHttpClientBuilderProvider, interceptorProvider);
  }

  public static CardApi provideCardApi$card_prodLiveRelease(CardApiModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      UserAuthenticationInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardApi$card_prodLiveRelease(retrofitBuilder, okHttpClientBuilder, interceptor));
  }
}
