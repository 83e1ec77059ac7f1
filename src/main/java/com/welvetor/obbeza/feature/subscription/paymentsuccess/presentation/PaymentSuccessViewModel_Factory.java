/*
 * Builds PaymentSuccessViewModel objects for injection from five providers: a
 * PaymentSuccessViewModel.GetSavedData helper, an ItemsBuilder, the user service, the offer
 * service and a logger. The constructor and create only keep the providers. get reads all five and
 * passes them to newInstance, which calls the view model constructor with the values in the same
 * order.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder;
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
    "rawtypes"
})
public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
  // A PaymentSuccessViewModel_GetSavedData_Factory can supply this provider; it builds the helper
  // from a SavedStateHandle.
  public final Provider<PaymentSuccessViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<ItemsBuilder> itemsBuilderProvider;

  public final Provider<UserService> userServiceProvider;

  public final Provider<OfferService> offerServiceProvider;

  public final Provider<Logger> loggerProvider;

  public PaymentSuccessViewModel_Factory(
      Provider<PaymentSuccessViewModel.GetSavedData> getSavedDataProvider,
      Provider<ItemsBuilder> itemsBuilderProvider, Provider<UserService> userServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<Logger> loggerProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.userServiceProvider = userServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // Every call reads each provider once, left to right, and returns a new view model. Nothing is
    // cached here, so repeated calls never hand back the same instance.
    return newInstance(getSavedDataProvider.get(), itemsBuilderProvider.get(), userServiceProvider.get(), offerServiceProvider.get(), loggerProvider.get());
  }

  public static PaymentSuccessViewModel_Factory create(
      Provider<PaymentSuccessViewModel.GetSavedData> getSavedDataProvider,
      Provider<ItemsBuilder> itemsBuilderProvider, Provider<UserService> userServiceProvider,
      Provider<OfferService> offerServiceProvider, Provider<Logger> loggerProvider) {
    return new PaymentSuccessViewModel_Factory(getSavedDataProvider, itemsBuilderProvider, userServiceProvider, offerServiceProvider, loggerProvider);
  }

  // Static, so a caller that already holds the five values can build the view model without
  // providers. The parameter order must keep matching the PaymentSuccessViewModel constructor.
  public static PaymentSuccessViewModel newInstance(
      PaymentSuccessViewModel.GetSavedData getSavedData, ItemsBuilder itemsBuilder,
      UserService userService, OfferService offerService, Logger logger) {
    return new PaymentSuccessViewModel(getSavedData, itemsBuilder, userService, offerService, logger);
  }
}
