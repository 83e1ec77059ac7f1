/*
 * Builds AddRecentSearchInStorage, which needs both a GetRecentSearchFromStorage and a
 * KeyValueStorage. create or the constructor stores the providers, and they are resolved only
 * inside get: the reader first, then the storage. newInstance performs the actual constructor
 * call.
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
public final class AddRecentSearchInStorage_Factory implements Factory<AddRecentSearchInStorage> {
  /**
   * The reader comes from its own provider, so this factory neither knows nor controls whether the
   * reader and this use case share the same KeyValueStorage.
   */
  public final Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public AddRecentSearchInStorage_Factory(
      Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.getRecentSearchFromStorageProvider = getRecentSearchFromStorageProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public AddRecentSearchInStorage get() {
    // Each call yields a new use case object.
    return newInstance(getRecentSearchFromStorageProvider.get(), keyValueStorageProvider.get());
  }

  public static AddRecentSearchInStorage_Factory create(
      Provider<GetRecentSearchFromStorage> getRecentSearchFromStorageProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new AddRecentSearchInStorage_Factory(getRecentSearchFromStorageProvider, keyValueStorageProvider);
  }

  public static AddRecentSearchInStorage newInstance(
      GetRecentSearchFromStorage getRecentSearchFromStorage, KeyValueStorage keyValueStorage) {
    return new AddRecentSearchInStorage(getRecentSearchFromStorage, keyValueStorage);
  }
}
