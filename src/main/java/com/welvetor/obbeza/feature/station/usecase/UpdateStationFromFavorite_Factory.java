/*
 * Provides UpdateStationFromFavorite to Dagger from one provider of
 * GetFavoriteStationsFromStorage. create() or the constructor stores the provider, and each get()
 * resolves it and constructs a new use case through newInstance().
 */
package com.welvetor.obbeza.feature.station.usecase;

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
    "cast"
})
public final class UpdateStationFromFavorite_Factory implements Factory<UpdateStationFromFavorite> {
  public final Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider;

  public UpdateStationFromFavorite_Factory(
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    this.getFavoriteStationsProvider = getFavoriteStationsProvider;
  }

  @Override
  public UpdateStationFromFavorite get() {
    // The storage reader is fetched on every call, so a new use case is built each time; whether
    // the reader is shared is up to its provider. A null provider throws here, not at
    // construction.
    return newInstance(getFavoriteStationsProvider.get());
  }

  public static UpdateStationFromFavorite_Factory create(
      Provider<GetFavoriteStationsFromStorage> getFavoriteStationsProvider) {
    return new UpdateStationFromFavorite_Factory(getFavoriteStationsProvider);
  }

  public static UpdateStationFromFavorite newInstance(
      GetFavoriteStationsFromStorage getFavoriteStations) {
    return new UpdateStationFromFavorite(getFavoriteStations);
  }
}
