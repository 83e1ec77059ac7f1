/*
 * Supplies CgauServiceRemote objects: the constructor stores three providers, and each get() call
 * pulls a SafeHttpCaller, a CgauApi and a Locale from them and hands them to newInstance, which
 * calls the service constructor. The static create method is how a component wires typed providers
 * in, while newInstance can also be called directly when the three dependencies are already at
 * hand.
 */
package com.welvetor.obbeza.feature.cgau.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.cgau.service.api.CgauApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CgauServiceRemote_Factory implements Factory<CgauServiceRemote> {
  public final Provider callerProvider;

  public final Provider apiProvider;

  public final Provider localeProvider;

  public CgauServiceRemote_Factory(Provider callerProvider,
      Provider apiProvider, Provider localeProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CgauServiceRemote get() {
    // The fields are raw providers, so each result is cast here; the order caller, api, locale
    // must match the CgauServiceRemote constructor, and every call builds a fresh service.
    return newInstance((SafeHttpCaller) callerProvider.get(), (CgauApi) apiProvider.get(), (Locale) localeProvider.get());
  }

  public static CgauServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<CgauApi> apiProvider, Provider<Locale> localeProvider) {
    return new CgauServiceRemote_Factory(callerProvider, apiProvider, localeProvider);
  }

  public static CgauServiceRemote newInstance(SafeHttpCaller caller, CgauApi api, Locale locale) {
    return new CgauServiceRemote(caller, api, locale);
  }
}
