/*
 * Supplies GetFavoriteStationsFromStorage from a key-value storage provider and a logger provider.
 * Its output is an input to the add-or-update, remove and store factories and to
 * UpdateStationFromFavorite_Factory in this document. Each of those asks its own provider for a
 * reader on every get().
 */
package com.welvetor.obbeza.feature.station.usecase.favorite;

import com.welvetor.obbeza.core.common.logger.Logger;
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
public final class GetFavoriteStationsFromStorage_Factory implements Factory<GetFavoriteStationsFromStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<Logger> loggerProvider;

  public GetFavoriteStationsFromStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<Logger> loggerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetFavoriteStationsFromStorage get() {
    // A new reader is constructed on each call; how many storage or logger objects exist depends
    // on those providers, not on this factory. The storage provider is asked before the logger.
    return newInstance(keyValueStorageProvider.get(), loggerProvider.get());
  }

  public static GetFavoriteStationsFromStorage_Factory create(
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Logger> loggerProvider) {
    return new GetFavoriteStationsFromStorage_Factory(keyValueStorageProvider, loggerProvider);
  }

  public static GetFavoriteStationsFromStorage newInstance(KeyValueStorage keyValueStorage,
      Logger logger) {
    return new GetFavoriteStationsFromStorage(keyValueStorage, logger);
  }
}
