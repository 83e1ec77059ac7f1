/*
 * Dagger factory that builds MapOptionsStorage on top of a KeyValueStorage. create wraps a storage
 * provider, and each get resolves it and passes the result to newInstance, which calls the
 * constructor. Every call therefore returns a new MapOptionsStorage.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MapOptionsStorage_Factory implements Factory<MapOptionsStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public MapOptionsStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public MapOptionsStorage get() {
    // Resolving the provider here, not in the constructor, defers access to the key-value storage
    // until a MapOptionsStorage is requested.
    return newInstance(keyValueStorageProvider.get());
  }

  public static MapOptionsStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new MapOptionsStorage_Factory(keyValueStorageProvider);
  }

  public static MapOptionsStorage newInstance(KeyValueStorage keyValueStorage) {
    return new MapOptionsStorage(keyValueStorage);
  }
}
