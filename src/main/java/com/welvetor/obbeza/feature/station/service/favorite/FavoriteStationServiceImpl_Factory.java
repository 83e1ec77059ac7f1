/*
 * Builds FavoriteStationServiceImpl instances for Dagger from six providers: a remote API, an HTTP
 * call wrapper, and four storage use cases for adding or updating, removing, storing and reading
 * favorite stations. create() wraps the providers in a new factory, get() resolves each provider,
 * and newInstance() passes the results to the constructor in a fixed argument order.
 */
package com.welvetor.obbeza.feature.station.service.favorite;

import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.station.service.favorite.api.FavoriteStationsApi;
import com.welvetor.obbeza.feature.station.usecase.favorite.AddOrUpdateFavoriteStationToStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.GetFavoriteStationsFromStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.RemoveFavoriteStationFromStorage;
import com.welvetor.obbeza.feature.station.usecase.favorite.StoreFavoriteStations;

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
public final class FavoriteStationServiceImpl_Factory implements Factory<FavoriteStationServiceImpl> {
  // Each provider is stored as given and never replaced. The constructor does no null check, so a
  // null provider fails with a NullPointerException only when get() dereferences it.
  public final Provider<FavoriteStationsApi> favoriteStationsApiProvider;

  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateStorageProvider;

  public final Provider<RemoveFavoriteStationFromStorage> removeStorageProvider;

  public final Provider<StoreFavoriteStations> storeStationsProvider;

  public final Provider<GetFavoriteStationsFromStorage> getStorageProvider;

  public FavoriteStationServiceImpl_Factory(
      Provider<FavoriteStationsApi> favoriteStationsApiProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateStorageProvider,
      Provider<RemoveFavoriteStationFromStorage> removeStorageProvider,
      Provider<StoreFavoriteStations> storeStationsProvider,
      Provider<GetFavoriteStationsFromStorage> getStorageProvider) {
    this.favoriteStationsApiProvider = favoriteStationsApiProvider;
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.addOrUpdateStorageProvider = addOrUpdateStorageProvider;
    this.removeStorageProvider = removeStorageProvider;
    this.storeStationsProvider = storeStationsProvider;
    this.getStorageProvider = getStorageProvider;
  }

  @Override
  public FavoriteStationServiceImpl get() {
    // Each call resolves all six providers again and constructs a new service. Java evaluates
    // arguments left to right, so the API provider is asked first and the read-storage provider
    // last. If any provider throws, the later ones are not asked and no service is built. Whether
    // two services share a dependency depends only on what each provider returns.
    return newInstance(favoriteStationsApiProvider.get(), safeHttpCallerProvider.get(), addOrUpdateStorageProvider.get(), removeStorageProvider.get(), storeStationsProvider.get(), getStorageProvider.get());
  }

  // Static entry point equivalent to the constructor; it returns a new factory on every call, not
  // a cached one.
  public static FavoriteStationServiceImpl_Factory create(
      Provider<FavoriteStationsApi> favoriteStationsApiProvider,
      Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<AddOrUpdateFavoriteStationToStorage> addOrUpdateStorageProvider,
      Provider<RemoveFavoriteStationFromStorage> removeStorageProvider,
      Provider<StoreFavoriteStations> storeStationsProvider,
      Provider<GetFavoriteStationsFromStorage> getStorageProvider) {
    return new FavoriteStationServiceImpl_Factory(favoriteStationsApiProvider, safeHttpCallerProvider, addOrUpdateStorageProvider, removeStorageProvider, storeStationsProvider, getStorageProvider);
  }

  // Constructs the service directly from ready instances, with no provider involved. get()
  // delegates here, so a change to the constructor's parameters has to be mirrored in this
  // signature, in get() and in create().
  public static FavoriteStationServiceImpl newInstance(FavoriteStationsApi favoriteStationsApi,
      SafeHttpCaller safeHttpCaller, AddOrUpdateFavoriteStationToStorage addOrUpdateStorage,
      RemoveFavoriteStationFromStorage removeStorage, StoreFavoriteStations storeStations,
      GetFavoriteStationsFromStorage getStorage) {
    return new FavoriteStationServiceImpl(favoriteStationsApi, safeHttpCaller, addOrUpdateStorage, removeStorage, storeStations, getStorage);
  }
}
