/*
 * Builds UpgradeSuccessViewModel instances from three dependencies: its saved-state wrapper, a
 * SubscriptionService and a Logger. The graph calls create once to capture the providers. Each get
 * then resolves all three and hands them to newInstance, which runs the view model constructor.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;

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
    "KotlinInternalInJava"
})
public final class UpgradeSuccessViewModel_Factory implements Factory<UpgradeSuccessViewModel> {
  // Source of the view model's UpgradeSuccessViewModel.GetSavedData wrapper. This field and the
  // other provider fields are set only in the constructor.
  public final Provider<UpgradeSuccessViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<Logger> loggerProvider;

  public UpgradeSuccessViewModel_Factory(
      Provider<UpgradeSuccessViewModel.GetSavedData> getSavedDataProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  // Every provider is queried on each call, so whether the service and logger are shared depends
  // on their own bindings.
  @Override
  public UpgradeSuccessViewModel get() {
    return newInstance(getSavedDataProvider.get(), subscriptionServiceProvider.get(), loggerProvider.get());
  }

  public static UpgradeSuccessViewModel_Factory create(
      Provider<UpgradeSuccessViewModel.GetSavedData> getSavedDataProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Logger> loggerProvider) {
    return new UpgradeSuccessViewModel_Factory(getSavedDataProvider, subscriptionServiceProvider, loggerProvider);
  }

  // Static entry point for building the view model when all three dependencies are already in
  // hand.
  public static UpgradeSuccessViewModel newInstance(UpgradeSuccessViewModel.GetSavedData getSavedData,
      SubscriptionService subscriptionService, Logger logger) {
    return new UpgradeSuccessViewModel(getSavedData, subscriptionService, logger);
  }
}
