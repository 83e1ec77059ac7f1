/*
 * Supplies RemoveFavoriteStationFromStorage from two providers, key-value storage and the
 * favorite-station reader, on the same path as the add-or-update factory. create() or the
 * constructor stores them, get() resolves both, and newInstance() runs the constructor.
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
public final class RemoveFavoriteStationFromStorage_Factory implements Factory<RemoveFavoriteStationFromStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  // The reader provider is kept alongside the storage provider. Each get() asks it again, so the
  // removal use case receives whatever reader the provider returns at that moment.
  public final Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider;

  public RemoveFavoriteStationFromStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.getFavoriteStationsProvider = getFavoriteStationsProvider;
  }

  @Override
  public RemoveFavoriteStationFromStorage get() {
    // Resolution order is storage then reader, and a provider that throws leaves no use case
    // built.
    return newInstance(keyValueStorageProvider.get(), getFavoriteStationsProvider.get());
  }

  public static RemoveFavoriteStationFromStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    return new RemoveFavoriteStationFromStorage_Factory(keyValueStorageProvider, getFavoriteStationsProvider);
  }

  public static RemoveFavoriteStationFromStorage newInstance(KeyValueStorage keyValueStorage,
      GetFavoriteStationsFromStorage getFavoriteStations) {
    return new RemoveFavoriteStationFromStorage(keyValueStorage, getFavoriteStations);
  }
}
