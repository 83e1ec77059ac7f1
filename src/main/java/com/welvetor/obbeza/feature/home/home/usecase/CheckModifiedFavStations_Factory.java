/*
 * Dagger factory for CheckModifiedFavStations, which needs three dependencies: a reader and a
 * writer of favorite stations and a key-value storage. create or the constructor stores their
 * providers. Each get call then resolves all three and passes them to newInstance, which calls the
 * use case constructor. No instance is cached, so every get yields a new use case.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage;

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
public final class CheckModifiedFavStations_Factory implements Factory<CheckModifiedFavStations> {
  // Provider of the favorite-station reader, resolved anew on each get call.
  public final Provider<GetFavoriteStationsFromStorage> getFavoriteStationsFromStorageProvider;

  // Provider of the favorite-station writer, passed second to the constructor.
  public final Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateFavoriteStationToStorageProvider;

  // Provider of the key-value storage, passed last.
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public CheckModifiedFavStations_Factory(
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsFromStorageProvider,
      Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateFavoriteStationToStorageProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.getFavoriteStationsFromStorageProvider = getFavoriteStationsFromStorageProvider;
    this.addOrUpdateFavoriteStationToStorageProvider = addOrUpdateFavoriteStationToStorageProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public CheckModifiedFavStations get() {
    // The providers are resolved in declaration order, which is also the constructor's argument
    // order; all three types differ, so a mismatch fails to compile.
    return newInstance(getFavoriteStationsFromStorageProvider.get(), addOrUpdateFavoriteStationToStorageProvider.get(), keyValueStorageProvider.get());
  }

  public static CheckModifiedFavStations_Factory create(
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsFromStorageProvider,
      Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateFavoriteStationToStorageProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new CheckModifiedFavStations_Factory(getFavoriteStationsFromStorageProvider, addOrUpdateFavoriteStationToStorageProvider, keyValueStorageProvider);
  }

  public static CheckModifiedFavStations newInstance(
      GetFavoriteStationsFromStorage getFavoriteStationsFromStorage,
      AddOrUpdateFavoriteStationToStorage addOrUpdateFavoriteStationToStorage,
      KeyValueStorage keyValueStorage) {
    // Static path for building the use case from ready instances, without a factory.
    return new CheckModifiedFavStations(getFavoriteStationsFromStorage, addOrUpdateFavoriteStationToStorage, keyValueStorage);
  }
}
