/*
 * Dagger factory for ShowLastTripRatingModal, which depends on a trip service, a user service and
 * a bike-rate storage. The component passes their providers to create. Each get resolves all three
 * and calls newInstance, which forwards them to the use case constructor. Nothing is cached, so
 * every get builds a new use case.
 */
package com.welvetor.obbeza.feature.home.home.usecase;

import com.welvetor.obbeza.feature.trip.service.TripService;
import com.welvetor.obbeza.feature.trip.usecase.BikeRateStorage;
import com.welvetor.obbeza.feature.user.service.UserService;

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
public final class ShowLastTripRatingModal_Factory implements Factory<ShowLastTripRatingModal> {
  // Trip service provider, the first constructor argument.
  public final Provider<TripService> tripServiceProvider;

  public final Provider<UserService> userServiceProvider;

  // Bike-rate storage provider, the last constructor argument.
  public final Provider<BikeRateStorage> bikeRateStorageProvider;

  public ShowLastTripRatingModal_Factory(Provider<TripService> tripServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider) {
    this.tripServiceProvider = tripServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.bikeRateStorageProvider = bikeRateStorageProvider;
  }

  @Override
  public ShowLastTripRatingModal get() {
    // Providers are resolved in the constructor's argument order: trip service, then user service,
    // then bike-rate storage. If the constructor's parameters change, this call and newInstance
    // must change with it.
    return newInstance(tripServiceProvider.get(), userServiceProvider.get(), bikeRateStorageProvider.get());
  }

  public static ShowLastTripRatingModal_Factory create(Provider<TripService> tripServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BikeRateStorage> bikeRateStorageProvider) {
    return new ShowLastTripRatingModal_Factory(tripServiceProvider, userServiceProvider, bikeRateStorageProvider);
  }

  public static ShowLastTripRatingModal newInstance(TripService tripService,
      UserService userService, BikeRateStorage bikeRateStorage) {
    return new ShowLastTripRatingModal(tripService, userService, bikeRateStorage);
  }
}
