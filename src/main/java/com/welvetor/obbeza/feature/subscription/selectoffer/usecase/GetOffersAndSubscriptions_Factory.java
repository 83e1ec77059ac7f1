/*
 * Builds GetOffersAndSubscriptions use cases for Dagger from an OfferService, a
 * SubscriptionService and a Locale, each held as a raw provider. create() stores the typed
 * providers without resolving them; get() fetches all three, casts them and passes them to
 * newInstance(), which calls the constructor with the arguments in that same order.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.usecase;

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
public final class GetOffersAndSubscriptions_Factory implements Factory<GetOffersAndSubscriptions> {
  public final Provider offerServiceProvider;

  public final Provider subscriptionServiceProvider;

  public final Provider localeProvider;

  public GetOffersAndSubscriptions_Factory(Provider offerServiceProvider,
      Provider subscriptionServiceProvider,
      Provider localeProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public GetOffersAndSubscriptions get() {
    // The providers are queried on every get(), so the locale is read each time a use case is
    // built rather than once for the factory; a provider of the wrong type throws
    // ClassCastException.
    return newInstance((OfferService) offerServiceProvider.get(), (SubscriptionService) subscriptionServiceProvider.get(), (Locale) localeProvider.get());
  }

  public static GetOffersAndSubscriptions_Factory create(
      Provider<OfferService> offerServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<Locale> localeProvider) {
    return new GetOffersAndSubscriptions_Factory(offerServiceProvider, subscriptionServiceProvider, localeProvider);
  }

  public static GetOffersAndSubscriptions newInstance(OfferService offerService,
      SubscriptionService subscriptionService, Locale locale) {
    return new GetOffersAndSubscriptions(offerService, subscriptionService, locale);
  }
}
