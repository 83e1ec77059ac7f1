/*
 * Creates a CardServiceRemote from a SafeHttpCaller and a CardApi by calling its constructor
 * directly. The empty @ScopeMetadata marks the binding as unscoped. Because get() resolves both
 * providers and calls newInstance each time, every call yields a new CardServiceRemote.
 */
package com.welvetor.obbeza.feature.card.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.card.service.api.CardApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardServiceRemote_Factory implements Factory<CardServiceRemote> {
  public final Provider<SafeHttpCaller> callerProvider;

  public final Provider<CardApi> apiProvider;

  public CardServiceRemote_Factory(Provider<SafeHttpCaller> callerProvider,
      Provider<CardApi> apiProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardServiceRemote get() {
    return newInstance(callerProvider.get(), apiProvider.get());
  }

  public static CardServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<CardApi> apiProvider) {
    return new CardServiceRemote_Factory(callerProvider, apiProvider);
  }

  /**
   * Unlike the module-backed factories, this path has no null check, since a constructor call
   * cannot return null.
   */
  public static CardServiceRemote newInstance(SafeHttpCaller caller, CardApi api) {
    return new CardServiceRemote(caller, api);
  }
}
