/*
 * Creates TransformTripDtoToModel from three dependencies: a StationService, a BikeRateStorage and
 * a Locale. Each get() call resolves all three providers afresh and forwards them to newInstance.
 * A new transformer is therefore built per request unless a scope outside this class caches it.
 */
package com.welvetor.obbeza.feature.trip.usecase;

import com.welvetor.obbeza.feature.station.service.station.StationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransformTripDtoToModel_Factory implements Factory<TransformTripDtoToModel> {
  public final Provider<StationService> stationServiceProvider;

  public final Provider<BikeRateStorage> bikeRateStorageProvider;

  public final Provider<Locale> localeProvider;

  public TransformTripDtoToModel_Factory(Provider<StationService> stationServiceProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider, Provider<Locale> localeProvider) {
    this.stationServiceProvider = stationServiceProvider;
    this.bikeRateStorageProvider = bikeRateStorageProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public TransformTripDtoToModel get() {
    // Providers are resolved in argument order: station service, then bike rate storage, then
    // locale. If the bike rate provider is a BikeRateStorage_Factory, this also creates a fresh
    // BikeRateStorage with its own storage lookup.
    return newInstance(stationServiceProvider.get(), bikeRateStorageProvider.get(), localeProvider.get());
  }

  public static TransformTripDtoToModel_Factory create(
      Provider<StationService> stationServiceProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider, Provider<Locale> localeProvider) {
    return new TransformTripDtoToModel_Factory(stationServiceProvider, bikeRateStorageProvider, localeProvider);
  }

  public static TransformTripDtoToModel newInstance(StationService stationService,
      BikeRateStorage bikeRateStorage, Locale locale) {
    return new TransformTripDtoToModel(stationService, bikeRateStorage, locale);
  }
}
