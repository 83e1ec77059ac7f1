/*
 * Builds CheckServiceRemote objects for Dagger from a SafeHttpCaller and a CheckApi, both pulled
 * from their providers each time get() runs. No scope is recorded here, so every get() call yields
 * a new service. Whether the caller and API are shared across services depends on how those
 * providers are bound.
 */
package com.welvetor.obbeza.feature.user.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.user.service.api.CheckApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckServiceRemote_Factory implements Factory<CheckServiceRemote> {
  public final Provider<SafeHttpCaller> callerProvider;

  public final Provider<CheckApi> apiProvider;

  public CheckServiceRemote_Factory(Provider<SafeHttpCaller> callerProvider,
      Provider<CheckApi> apiProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckServiceRemote get() {
    // Both providers are queried on every call, so nothing is cached in this factory between
    // calls.
    return newInstance(callerProvider.get(), apiProvider.get());
  }

  public static CheckServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<CheckApi> apiProvider) {
    return new CheckServiceRemote_Factory(callerProvider, apiProvider);
  }

  public static CheckServiceRemote newInstance(SafeHttpCaller caller, CheckApi api) {
    return new CheckServiceRemote(caller, api);
  }
}
