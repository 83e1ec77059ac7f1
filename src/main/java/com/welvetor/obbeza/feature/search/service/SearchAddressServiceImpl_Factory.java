/*
 * Builds SearchAddressServiceImpl from a GpsService provider and a Logger provider. create and the
 * constructor just keep the providers. get resolves both, GpsService first, and passes them to
 * newInstance, which runs the implementation's constructor.
 */
package com.welvetor.obbeza.feature.search.service;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.gps.service.GpsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAddressServiceImpl_Factory implements Factory<SearchAddressServiceImpl> {
  public final Provider<GpsService> gpsServiceProvider;

  public final Provider<Logger> loggerProvider;

  public SearchAddressServiceImpl_Factory(Provider<GpsService> gpsServiceProvider,
      Provider<Logger> loggerProvider) {
    this.gpsServiceProvider = gpsServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchAddressServiceImpl get() {
    // This factory keeps no instance, so each call constructs a new SearchAddressServiceImpl with
    // freshly requested dependencies.
    return newInstance(gpsServiceProvider.get(), loggerProvider.get());
  }

  public static SearchAddressServiceImpl_Factory create(
      Provider<GpsService> gpsServiceProvider, Provider<Logger> loggerProvider) {
    return new SearchAddressServiceImpl_Factory(gpsServiceProvider, loggerProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static SearchAddressServiceImpl newInstance(GpsService gpsService, Logger logger) {
    return new SearchAddressServiceImpl(gpsService, logger);
  }
}
