/*
 * Builds GetInitialData objects for dependency injection from four providers: offer service,
 * subscription service, locale and logger. The constructor and create only store the providers.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the GetInitialData constructor. Nothing is cached here, so whether two get calls share
 * dependencies depends only on what the providers return.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInitialData_Factory implements Factory<GetInitialData> {
  public final Provider<OfferService> offerServiceProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<Locale> localeProvider;

  public final Provider<Logger> loggerProvider;

  public GetInitialData_Factory(Provider<OfferService> offerServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetInitialData get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: offer
    // service, subscription service, locale, logger. The parameter order of newInstance must keep
    // matching the GetInitialData constructor.
    return newInstance(offerServiceProvider.get(), subscriptionServiceProvider.get(), localeProvider.get(), loggerProvider.get());
  }

  public static GetInitialData_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    return new GetInitialData_Factory(offerServiceProvider, subscriptionServiceProvider, localeProvider, loggerProvider);
  }

  public static GetInitialData newInstance(OfferService offerService,
      SubscriptionService subscriptionService, Locale locale, Logger logger) {
    return new GetInitialData(offerService, subscriptionService, locale, logger);
  }
}
