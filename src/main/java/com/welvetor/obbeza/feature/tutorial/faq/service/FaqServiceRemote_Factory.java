/*
 * Creates FaqServiceRemote from a SafeHttpCaller and a FaqApi. On each call, get() resolves both
 * providers and hands them to newInstance. When the FaqApi provider is backed by the
 * singleton-scoped module binding, every new service shares the same API object.
 */
package com.welvetor.obbeza.feature.tutorial.faq.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.tutorial.faq.service.api.FaqApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FaqServiceRemote_Factory implements Factory<FaqServiceRemote> {
  public final Provider<SafeHttpCaller> callerProvider;

  // Resolved only inside get(), so building this factory does not yet create a FaqApi.
  public final Provider<FaqApi> apiProvider;

  public FaqServiceRemote_Factory(Provider<SafeHttpCaller> callerProvider,
      Provider<FaqApi> apiProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FaqServiceRemote get() {
    return newInstance(callerProvider.get(), apiProvider.get());
  }

  public static FaqServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<FaqApi> apiProvider) {
    return new FaqServiceRemote_Factory(callerProvider, apiProvider);
  }

  public static FaqServiceRemote newInstance(SafeHttpCaller caller, FaqApi api) {
    return new FaqServiceRemote(caller, api);
  }
}
