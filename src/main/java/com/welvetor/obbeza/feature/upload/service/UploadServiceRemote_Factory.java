/*
 * Builds UploadServiceRemote objects from a SafeHttpCaller and an UploadApi. The constructor
 * stores the two providers. Each get() reads one value from each provider and passes both to
 * newInstance(), which calls the UploadServiceRemote constructor.
 */
package com.welvetor.obbeza.feature.upload.service;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.upload.service.api.UploadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadServiceRemote_Factory implements Factory<UploadServiceRemote> {
  public final Provider<SafeHttpCaller> callerProvider;

  public final Provider<UploadApi> apiProvider;

  public UploadServiceRemote_Factory(Provider<SafeHttpCaller> callerProvider,
      Provider<UploadApi> apiProvider) {
    this.callerProvider = callerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UploadServiceRemote get() {
    // Reads the caller provider before the API provider. With no scope set, every call creates a
    // new UploadServiceRemote.
    return newInstance(callerProvider.get(), apiProvider.get());
  }

  public static UploadServiceRemote_Factory create(Provider<SafeHttpCaller> callerProvider,
      Provider<UploadApi> apiProvider) {
    return new UploadServiceRemote_Factory(callerProvider, apiProvider);
  }

  public static UploadServiceRemote newInstance(SafeHttpCaller caller, UploadApi api) {
    return new UploadServiceRemote(caller, api);
  }
}
