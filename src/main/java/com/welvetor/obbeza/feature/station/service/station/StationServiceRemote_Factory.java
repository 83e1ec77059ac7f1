/*
 * Supplies StationServiceRemote instances to Dagger by pulling ten dependencies from providers:
 * the HTTP call wrapper, the station and station-search APIs, the favorite station service, three
 * station-update use cases, the forecast service, offline station storage and a logger. The
 * factory holds the providers from construction onward. On each call get() resolves all of them
 * and passes the results to newInstance(), which runs the constructor with the same argument
 * order.
 */
package com.welvetor.obbeza.feature.station.service.station;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.network.SafeHttpCaller;
import com.welvetor.obbeza.feature.forecast.service.ForecastService;
import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationService;
import com.welvetor.obbeza.feature.station.service.station.api.SearchStationApi;
import com.welvetor.obbeza.feature.station.service.station.api.StationApi;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromFavorite;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromForecasts;
import com.welvetor.obbeza.feature.station.usecase.UpdateStationsAfterFetch;
import com.welvetor.obbeza.feature.station.usecase.offline.OfflineStationsStorage;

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
public final class StationServiceRemote_Factory implements Factory<StationServiceRemote> {
  // Each provider field is assigned once in the constructor and read only by get(). Nothing here
  // checks for null, so a null provider fails only when get() runs.
  public final Provider<SafeHttpCaller> safeHttpCallerProvider;

  public final Provider<StationApi> stationApiProvider;

  public final Provider<SearchStationApi> searchStationApiProvider;

  public final Provider<FavoriteStationService> favoriteStationServiceProvider;

  // The factories for UpdateStationFromFavorite, UpdateStationsAfterFetch and
  // UpdateStationFromForecasts in this document show what these update use cases need: the first
  // takes one favorite-station reader, and the other two take no arguments at all.
  public final Provider<UpdateStationFromFavorite> updateFromFavoriteProvider;

  public final Provider<UpdateStationsAfterFetch> updateAfterFetchProvider;

  public final Provider<ForecastService> forecastServiceProvider;

  public final Provider<UpdateStationFromForecasts> updateFromForecastsProvider;

  public final Provider<OfflineStationsStorage> offlineStationsStorageProvider;

  public final Provider<Logger> loggerProvider;

  public StationServiceRemote_Factory(Provider<SafeHttpCaller> safeHttpCallerProvider,
      Provider<StationApi> stationApiProvider,
      Provider<SearchStationApi> searchStationApiProvider,
      Provider<FavoriteStationService> favoriteStationServiceProvider,
      Provider<UpdateStationFromFavorite> updateFromFavoriteProvider,
      Provider<UpdateStationsAfterFetch> updateAfterFetchProvider,
      Provider<ForecastService> forecastServiceProvider,
      Provider<UpdateStationFromForecasts> updateFromForecastsProvider,
      Provider<OfflineStationsStorage> offlineStationsStorageProvider,
      Provider<Logger> loggerProvider) {
    this.safeHttpCallerProvider = safeHttpCallerProvider;
    this.stationApiProvider = stationApiProvider;
    this.searchStationApiProvider = searchStationApiProvider;
    this.favoriteStationServiceProvider = favoriteStationServiceProvider;
    this.updateFromFavoriteProvider = updateFromFavoriteProvider;
    this.updateAfterFetchProvider = updateAfterFetchProvider;
    this.forecastServiceProvider = forecastServiceProvider;
    this.updateFromForecastsProvider = updateFromForecastsProvider;
    this.offlineStationsStorageProvider = offlineStationsStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StationServiceRemote get() {
    // Each get() makes ten provider calls, evaluated left to right from the HTTP wrapper to the
    // logger. An exception from any of them, for instance the ForecastService provider, stops the
    // remaining calls, and no StationServiceRemote is created. Each call produces a new service
    // object even when the providers hand back the same instances.
    return newInstance(safeHttpCallerProvider.get(), stationApiProvider.get(), searchStationApiProvider.get(), favoriteStationServiceProvider.get(), updateFromFavoriteProvider.get(), updateAfterFetchProvider.get(), forecastServiceProvider.get(), updateFromForecastsProvider.get(), offlineStationsStorageProvider.get(), loggerProvider.get());
  }

  // Returns a newly allocated factory for the given providers; calling it twice gives two
  // factories that still share those provider objects.
  public static StationServiceRemote_Factory create(
      Provider<SafeHttpCaller> safeHttpCallerProvider, Provider<StationApi> stationApiProvider,
      Provider<SearchStationApi> searchStationApiProvider,
      Provider<FavoriteStationService> favoriteStationServiceProvider,
      Provider<UpdateStationFromFavorite> updateFromFavoriteProvider,
      Provider<UpdateStationsAfterFetch> updateAfterFetchProvider,
      Provider<ForecastService> forecastServiceProvider,
      Provider<UpdateStationFromForecasts> updateFromForecastsProvider,
      Provider<OfflineStationsStorage> offlineStationsStorageProvider,
      Provider<Logger> loggerProvider) {
    return new StationServiceRemote_Factory(safeHttpCallerProvider, stationApiProvider, searchStationApiProvider, favoriteStationServiceProvider, updateFromFavoriteProvider, updateAfterFetchProvider, forecastServiceProvider, updateFromForecastsProvider, offlineStationsStorageProvider, loggerProvider);
  }

  // Lets callers build the service from instances they already hold. Because get() goes through
  // this method, any change to the StationServiceRemote constructor must be repeated here, in
  // get(), in create() and in this factory's constructor.
  public static StationServiceRemote newInstance(SafeHttpCaller safeHttpCaller,
      StationApi stationApi, SearchStationApi searchStationApi,
      FavoriteStationService favoriteStationService,
      UpdateStationFromFavorite updateFromFavorite,
      UpdateStationsAfterFetch updateAfterFetch, ForecastService forecastService,
      UpdateStationFromForecasts updateFromForecasts,
      OfflineStationsStorage offlineStationsStorage, Logger logger) {
    return new StationServiceRemote(safeHttpCaller, stationApi, searchStationApi, favoriteStationService, updateFromFavorite, updateAfterFetch, forecastService, updateFromForecasts, offlineStationsStorage, logger);
  }
}
