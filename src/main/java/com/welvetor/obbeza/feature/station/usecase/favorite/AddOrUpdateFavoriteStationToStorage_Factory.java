/*
 * Builds AddOrUpdateFavoriteStationToStorage for Dagger from two providers, a key-value storage
 * and the favorite-station reader, so the use case receives both the storage and a reader of the
 * stored favorites. The constructor or create() stores the providers, and get() resolves them and
 * constructs the use case through newInstance().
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
public final class AddOrUpdateFavoriteStationToStorage_Factory implements Factory<AddOrUpdateFavoriteStationToStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider;

  public AddOrUpdateFavoriteStationToStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.getFavoriteStationsProvider = getFavoriteStationsProvider;
  }

  @Override
  public AddOrUpdateFavoriteStationToStorage get() {
    // Storage is resolved before the reader. If the storage provider throws, the reader provider
    // is never asked and no use case is created.
    return newInstance(keyValueStorageProvider.get(), getFavoriteStationsProvider.get());
  }

  public static AddOrUpdateFavoriteStationToStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    return new AddOrUpdateFavoriteStationToStorage_Factory(keyValueStorageProvider, getFavoriteStationsProvider);
  }

  // Argument order is storage first and reader second, matching the use-case constructor that
  // get() reaches through here.
  public static AddOrUpdateFavoriteStationToStorage newInstance(KeyValueStorage keyValueStorage,
      GetFavoriteStationsFromStorage getFavoriteStations) {
    return new AddOrUpdateFavoriteStationToStorage(keyValueStorage, getFavoriteStations);
  }
}
