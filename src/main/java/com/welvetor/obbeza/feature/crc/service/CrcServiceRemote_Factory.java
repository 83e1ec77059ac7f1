/*
 * Supplies CrcServiceRemote objects: three providers are stored at construction, and each get()
 * call draws a SafeHttpCaller, a SecuredCrcApi and a Locale from them and passes them to
 * newInstance, which calls the service constructor. Components obtain the factory through create,
 * and newInstance serves callers that already hold the dependencies.
 */
package com.welvetor.obbeza.feature.crc.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.crc.service.api.SecuredCrcApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrcServiceRemote_Factory implements Factory<CrcServiceRemote> {
  public final Provider callerProvider;

  public final Provider apiProvider;

  public final Provider localeProvider;

  public CrcServiceRemote_Factory(Provider callerProvider,
      Provider apiProvider, Provider localeProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CrcServiceRemote get() {
    // Casts are needed because the fields are raw providers; argument order caller, api, locale
    // must line up with the CrcServiceRemote constructor.
    return newInstance((SafeHttpCaller) callerProvider.get(), (SecuredCrcApi) apiProvider.get(), (Locale) localeProvider.get());
  }

  public static CrcServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<SecuredCrcApi> apiProvider, Provider<Locale> localeProvider) {
    return new CrcServiceRemote_Factory(callerProvider, apiProvider, localeProvider);
  }

  public static CrcServiceRemote newInstance(SafeHttpCaller caller, SecuredCrcApi api,
      Locale locale) {
    return new CrcServiceRemote(caller, api, locale);
  }
}
