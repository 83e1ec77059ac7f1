/*
 * Builds StoreFavoriteStations from a key-value storage provider and a favorite-station reader
 * provider; apart from the type it builds, it works like the add-or-update and remove factories.
 * create() returns a new factory around the providers, get() resolves both, and newInstance()
 * constructs the use case.
 */
package com.welvetor.obbeza.feature.station.usecase.favorite;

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
    "cast"
})
public final class StoreFavoriteStations_Factory implements Factory<StoreFavoriteStations> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider;

  // Providers are kept as passed, with no null check, so a null provider surfaces only when get()
  // dereferences it.
  public StoreFavoriteStations_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.getFavoriteStationsProvider = getFavoriteStationsProvider;
  }

  @Override
  public StoreFavoriteStations get() {
    return newInstance(keyValueStorageProvider.get(), getFavoriteStationsProvider.get());
  }

  public static StoreFavoriteStations_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    return new StoreFavoriteStations_Factory(keyValueStorageProvider, getFavoriteStationsProvider);
  }

  // Callers that already hold ready instances can skip the providers; the storage argument comes
  // first and the reader second.
  public static StoreFavoriteStations newInstance(KeyValueStorage keyValueStorage,
      GetFavoriteStationsFromStorage getFavoriteStations) {
    return new StoreFavoriteStations(keyValueStorage, getFavoriteStations);
  }
}
