/*
 * Builds FaqViewModel from a FaqService and a Logger. On each call, get() resolves both providers
 * and passes them to newInstance, so every call makes a new view model. Hilt's view model map
 * reaches this through the binding declared in FaqViewModel_HiltModules.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService;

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
    "rawtypes"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  public final Provider<FaqService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  public FaqViewModel_Factory(Provider<FaqService> serviceProvider,
      Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FaqViewModel get() {
    // The service is resolved before the logger. Neither is cached here, so each call takes a new
    // instance from each provider unless that binding is scoped.
    return newInstance(serviceProvider.get(), loggerProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqService> serviceProvider,
      Provider<Logger> loggerProvider) {
    return new FaqViewModel_Factory(serviceProvider, loggerProvider);
  }

  public static FaqViewModel newInstance(FaqService service, Logger logger) {
    return new FaqViewModel(service, logger);
  }
}
