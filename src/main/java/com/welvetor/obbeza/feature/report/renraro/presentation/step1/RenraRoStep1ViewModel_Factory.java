/*
 * Dagger factory that assembles RenraRoStep1ViewModel from five providers: saved-data access,
 * station service, address search, GPS service and logger. The constructor or create stores the
 * providers. Each get call then pulls one value from every provider and hands them to newInstance,
 * which calls the view model constructor. Nothing is cached here, so every get yields a new view
 * model.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.gps.service.GpsService;
import com.welvetor.obbeza.feature.search.service.SearchAddressService;
import com.welvetor.obbeza.feature.station.service.station.StationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenraRoStep1ViewModel_Factory implements Factory<RenraRoStep1ViewModel> {
  /**
   * Fields hold providers rather than resolved values, so each dependency is fetched only when get
   * runs, not when the factory is built.
   */
  public final Provider<RenraRoStep1ViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<StationService> stationServiceProvider;

  public final Provider<SearchAddressService> searchAddressServiceProvider;

  public final Provider<GpsService> gpsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public RenraRoStep1ViewModel_Factory(
      Provider<RenraRoStep1ViewModel.GetSavedData> getSavedDataProvider,
      Provider<StationService> stationServiceProvider,
      Provider<SearchAddressService> searchAddressServiceProvider,
      Provider<GpsService> gpsServiceProvider, Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.stationServiceProvider = stationServiceProvider;
    this.searchAddressServiceProvider = searchAddressServiceProvider;
    this.gpsServiceProvider = gpsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RenraRoStep1ViewModel get() {
    // Arguments are resolved left to right in the view model constructor's order. A provider that
    // throws stops the call before the view model exists.
    return newInstance(getSavedDataProvider.get(), stationServiceProvider.get(), searchAddressServiceProvider.get(), gpsServiceProvider.get(), loggerProvider.get());
  }

  public static RenraRoStep1ViewModel_Factory create(
      Provider<RenraRoStep1ViewModel.GetSavedData> getSavedDataProvider,
      Provider<StationService> stationServiceProvider,
      Provider<SearchAddressService> searchAddressServiceProvider,
      Provider<GpsService> gpsServiceProvider, Provider<Logger> loggerProvider) {
    return new RenraRoStep1ViewModel_Factory(getSavedDataProvider, stationServiceProvider, searchAddressServiceProvider, gpsServiceProvider, loggerProvider);
  }

  /**
   * Static path that builds the view model from dependencies that are already resolved, without
   * going through any provider.
   */
  public static RenraRoStep1ViewModel newInstance(
      RenraRoStep1ViewModel.GetSavedData getSavedData, StationService stationService,
      SearchAddressService searchAddressService, GpsService gpsService, Logger logger) {
    return new RenraRoStep1ViewModel(getSavedData, stationService, searchAddressService, gpsService, logger);
  }
}
