/*
 * Supplies DashboardViewModel objects from five stored providers: get() reads a GetData, a
 * BuildAccountStatus, a Locale, a Logger and a TripService and hands them to newInstance, which
 * calls the view model constructor. create is the entry point a component uses to pass typed
 * providers, and newInstance lets code build the view model directly from ready dependencies. The
 * factory caches nothing, so every get() call produces a new view model and pulls fresh values
 * from each provider.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.BuildAccountStatus;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase.GetData;
import com.welvetor.obbeza.feature.trip.service.TripService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The five provider fields are raw, which is why get() casts each value before use.
   */
  public final Provider dataProvider;

  public final Provider accountStatusProvider;

  public final Provider localeProvider;

  public final Provider loggerProvider;

  public final Provider tripServiceProvider;

  public DashboardViewModel_Factory(Provider dataProvider,
      Provider accountStatusProvider, Provider localeProvider,
      Provider loggerProvider, Provider tripServiceProvider) {
    this.dataProvider = dataProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
    this.tripServiceProvider = tripServiceProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are read in the constructor's parameter order; adding or reordering a dependency
    // means changing this call, create and newInstance together.
    return newInstance((GetData) dataProvider.get(), (BuildAccountStatus) accountStatusProvider.get(), (Locale) localeProvider.get(), (Logger) loggerProvider.get(), (TripService) tripServiceProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<GetData> dataProvider,
      Provider<BuildAccountStatus> accountStatusProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider, Provider<TripService> tripServiceProvider) {
    return new DashboardViewModel_Factory(dataProvider, accountStatusProvider, localeProvider, loggerProvider, tripServiceProvider);
  }

  public static DashboardViewModel newInstance(GetData data,
      BuildAccountStatus accountStatus, Locale locale, Logger logger, TripService tripService) {
    // No check is made on the arguments, so whatever a provider returns, null included, is passed
    // straight to the constructor.
    return new DashboardViewModel(data, accountStatus, locale, logger, tripService);
  }
}
