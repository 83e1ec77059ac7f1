/*
 * Builds ForceUpdateServiceImpl instances for dependency injection. The constructor or create()
 * stores one Provider for the Logger and one for CompareVersions. Each get() call asks both
 * providers for a value and passes them to newInstance, which calls the service constructor.
 */
package com.welvetor.obbeza.feature.forceupdate.service;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdateServiceImpl_Factory implements Factory<ForceUpdateServiceImpl> {
  public final Provider<Logger> loggerProvider;

  public final Provider<CompareVersions> compareVersionsProvider;

  public ForceUpdateServiceImpl_Factory(Provider<Logger> loggerProvider,
      Provider<CompareVersions> compareVersionsProvider) {
    this.loggerProvider = loggerProvider;
    this.compareVersionsProvider = compareVersionsProvider;
  }

  @Override
  public ForceUpdateServiceImpl get() {
    // Java evaluates arguments left to right, so the logger is obtained before the version
    // comparer, and each call constructs a separate service.
    return newInstance(loggerProvider.get(), compareVersionsProvider.get());
  }

  public static ForceUpdateServiceImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<CompareVersions> compareVersionsProvider) {
    return new ForceUpdateServiceImpl_Factory(loggerProvider, compareVersionsProvider);
  }

  public static ForceUpdateServiceImpl newInstance(Logger logger,
      CompareVersions compareVersions) {
    return new ForceUpdateServiceImpl(logger, compareVersions);
  }
}
