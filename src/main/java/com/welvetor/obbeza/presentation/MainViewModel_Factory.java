/*
 * Builds MainViewModel instances for Dagger. The four providers passed at construction are read
 * again on every get() call, so each call constructs a new view model from whatever the providers
 * return at that moment. The static create() wraps a set of providers in a factory. The static
 * newInstance() instead builds the view model directly from values that are already resolved, so
 * callers holding plain objects can bypass the providers.
 */
package com.welvetor.obbeza.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger;
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService;
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<Logger> loggerProvider;

  public final Provider<GenericErrorTrigger> genericErrorTriggerProvider;

  public final Provider<ForceUpdateService> forceUpdateServiceProvider;

  public final Provider<ForceUpdateDataProvider> forceUpdateDataProviderProvider;

  public MainViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<GenericErrorTrigger> genericErrorTriggerProvider,
      Provider<ForceUpdateService> forceUpdateServiceProvider,
      Provider<ForceUpdateDataProvider> forceUpdateDataProviderProvider) {
    this.loggerProvider = loggerProvider;
    this.genericErrorTriggerProvider = genericErrorTriggerProvider;
    this.forceUpdateServiceProvider = forceUpdateServiceProvider;
    this.forceUpdateDataProviderProvider = forceUpdateDataProviderProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks all four providers again and hands their results to newInstance. Whether view
    // models share dependencies therefore depends on how each provider is scoped.
    return newInstance(loggerProvider.get(), genericErrorTriggerProvider.get(), forceUpdateServiceProvider.get(), forceUpdateDataProviderProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<GenericErrorTrigger> genericErrorTriggerProvider,
      Provider<ForceUpdateService> forceUpdateServiceProvider,
      Provider<ForceUpdateDataProvider> forceUpdateDataProviderProvider) {
    return new MainViewModel_Factory(loggerProvider, genericErrorTriggerProvider, forceUpdateServiceProvider, forceUpdateDataProviderProvider);
  }

  /**
   * Both get() and outside callers reach the constructor through this method, leaving one place
   * that must match MainViewModel's parameter order.
   */
  public static MainViewModel newInstance(Logger logger,
      GenericErrorTrigger genericErrorTrigger, ForceUpdateService forceUpdateService,
      ForceUpdateDataProvider forceUpdateDataProvider) {
    return new MainViewModel(logger, genericErrorTrigger, forceUpdateService, forceUpdateDataProvider);
  }
}
