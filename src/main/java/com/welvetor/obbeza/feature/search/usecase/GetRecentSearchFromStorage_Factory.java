/*
 * Builds GetRecentSearchFromStorage from a KeyValueStorage provider. get requests a storage object
 * and passes it to newInstance, which calls the constructor. create and the constructor only store
 * the provider and never resolve it.
 */
package com.welvetor.obbeza.feature.search.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentSearchFromStorage_Factory implements Factory<GetRecentSearchFromStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public GetRecentSearchFromStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public GetRecentSearchFromStorage get() {
    // This class does no caching. Each call constructs a new reader, even if the provider returns
    // the same storage object every time.
    return newInstance(keyValueStorageProvider.get());
  }

  public static GetRecentSearchFromStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new GetRecentSearchFromStorage_Factory(keyValueStorageProvider);
  }

  public static GetRecentSearchFromStorage newInstance(KeyValueStorage keyValueStorage) {
    return new GetRecentSearchFromStorage(keyValueStorage);
  }
}
