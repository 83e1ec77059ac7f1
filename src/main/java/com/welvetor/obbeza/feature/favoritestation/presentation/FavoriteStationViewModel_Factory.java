/*
 * Creates FavoriteStationViewModel instances for Dagger from a StationService provider and a
 * Logger provider. The providers are fixed at construction, either directly or through create().
 * Each get() resolves both providers and forwards the results to newInstance, which invokes the
 * view model constructor. newInstance can also be used on its own when both dependencies are
 * already resolved.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.station.service.station.StationService;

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
    "KotlinInternalInJava"
})
public final class FavoriteStationViewModel_Factory implements Factory<FavoriteStationViewModel> {
  public final Provider<StationService> stationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public FavoriteStationViewModel_Factory(Provider<StationService> stationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.stationServiceProvider = stationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavoriteStationViewModel get() {
    // Both providers are queried on every call, station service first and then logger, and a new
    // view model is constructed each time.
    return newInstance(stationServiceProvider.get(), loggerProvider.get());
  }

  public static FavoriteStationViewModel_Factory create(
      Provider<StationService> stationServiceProvider, Provider<Logger> loggerProvider) {
    return new FavoriteStationViewModel_Factory(stationServiceProvider, loggerProvider);
  }

  public static FavoriteStationViewModel newInstance(StationService stationService,
      Logger logger) {
    return new FavoriteStationViewModel(stationService, logger);
  }
}
