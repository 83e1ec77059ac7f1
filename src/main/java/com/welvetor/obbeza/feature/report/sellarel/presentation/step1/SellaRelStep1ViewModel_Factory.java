/*
 * Ties SellaRelStep1ViewModel to the Dagger graph. create() or the constructor stores providers of
 * StationService and Logger. get() draws one of each and passes them through newInstance to the
 * view model constructor.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.station.service.station.StationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds SellaRelStep1ViewModel from two providers. Nothing is cached here, so each get()
 * returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellaRelStep1ViewModel_Factory implements Factory<SellaRelStep1ViewModel> {
  public final Provider<StationService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public SellaRelStep1ViewModel_Factory(Provider<StationService> serviceProvider,
      Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SellaRelStep1ViewModel get() {
    // Providers are read here rather than at construction, so each view model receives whatever
    // the providers return at that moment.
    return newInstance(serviceProvider.get(), loggerProvider.get());
  }

  public static SellaRelStep1ViewModel_Factory create(
      Provider<StationService> serviceProvider, Provider<Logger> loggerProvider) {
    return new SellaRelStep1ViewModel_Factory(serviceProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies already.
   */
  public static SellaRelStep1ViewModel newInstance(StationService service, Logger logger) {
    return new SellaRelStep1ViewModel(service, logger);
  }
}
