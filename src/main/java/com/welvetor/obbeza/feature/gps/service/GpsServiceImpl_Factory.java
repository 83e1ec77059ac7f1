/*
 * Builds GpsServiceImpl from three injected dependencies: an IsLocationEnabled use case, an
 * Android Context and a Logger. The constructor stores one Provider per dependency. get() pulls
 * them in that order and passes them to newInstance, whose parameter order must match the
 * GpsServiceImpl constructor.
 */
package com.welvetor.obbeza.feature.gps.service;

import android.content.Context;

import com.welvetor.obbeza.core.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import usecase.IsLocationEnabled;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GpsServiceImpl_Factory implements Factory<GpsServiceImpl> {
  public final Provider<IsLocationEnabled> isLocationEnabledProvider;

  /**
   * The Context arrives through a Provider like the other dependencies, so this factory does not
   * itself choose which Android Context is supplied.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public GpsServiceImpl_Factory(Provider<IsLocationEnabled> isLocationEnabledProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.isLocationEnabledProvider = isLocationEnabledProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GpsServiceImpl get() {
    // Each call builds a new GpsServiceImpl from the values the providers return at that moment.
    return newInstance(isLocationEnabledProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static GpsServiceImpl_Factory create(
      Provider<IsLocationEnabled> isLocationEnabledProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new GpsServiceImpl_Factory(isLocationEnabledProvider, contextProvider, loggerProvider);
  }

  public static GpsServiceImpl newInstance(IsLocationEnabled isLocationEnabled, Context context,
      Logger logger) {
    return new GpsServiceImpl(isLocationEnabled, context, logger);
  }
}
