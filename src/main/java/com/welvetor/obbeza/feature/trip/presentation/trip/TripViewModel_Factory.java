/*
 * Builds a TripViewModel from a TripService and a Logger taken from providers. The scope metadata
 * names no scope, so each get call constructs a new view model. create wraps the providers, and
 * newInstance lets callers pass ready dependencies directly.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.trip.service.TripService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripViewModel_Factory implements Factory<TripViewModel> {
  public final Provider<TripService> tripServiceProvider;

  public final Provider<Logger> loggerProvider;

  public TripViewModel_Factory(Provider<TripService> tripServiceProvider,
      Provider<Logger> loggerProvider) {
    this.tripServiceProvider = tripServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TripViewModel get() {
    // Both providers are called once per get, in the order of the view model constructor's
    // arguments.
    return newInstance(tripServiceProvider.get(), loggerProvider.get());
  }

  public static TripViewModel_Factory create(Provider<TripService> tripServiceProvider,
      Provider<Logger> loggerProvider) {
    return new TripViewModel_Factory(tripServiceProvider, loggerProvider);
  }

  public static TripViewModel newInstance(TripService tripService, Logger logger) {
    return new TripViewModel(tripService, logger);
  }
}
