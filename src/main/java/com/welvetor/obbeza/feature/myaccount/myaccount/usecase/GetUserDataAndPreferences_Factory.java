/*
 * Assembles GetUserDataAndPreferences from eight providers: user, subscription and card services,
 * key-value storage, locale, NFC availability, and the two display-data builders whose factories
 * sit in this package. get() resolves every provider in constructor order and passes the results
 * to newInstance, so each call returns a new use case. Each dependency is only as fresh or as
 * shared as its own provider makes it. create() and the constructor just store the providers, so
 * the graph can wire them before any service exists.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.usecase;

import com.welvetor.obbeza.core.storage.KeyValueStorage;
import com.welvetor.obbeza.feature.card.service.CardService;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;
import com.welvetor.obbeza.feature.user.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserDataAndPreferences_Factory implements Factory<GetUserDataAndPreferences> {
  public final Provider<UserService> userServiceProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<CardService> cardServiceProvider;

  /**
   * Reaches the use case under the parameter name dataStore in newInstance.
   */
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<Locale> localeProvider;

  /**
   * NfcAvailability_Factory in this package builds this type from an Android Context.
   */
  public final Provider<NfcAvailability> nfcAvailabilityProvider;

  /**
   * The offer builder's factory reads Resources and Locale, and the payment-mean builder's factory
   * reads Resources only.
   */
  public final Provider<BuildMyOfferDisplayedData> buildMyOfferDisplayedDataProvider;

  public final Provider<BuildPaymentMeanDisplayedData> buildPaymentMeanDisplayedDataProvider;

  public GetUserDataAndPreferences_Factory(Provider<UserService> userServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CardService> cardServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Locale> localeProvider,
      Provider<NfcAvailability> nfcAvailabilityProvider,
      Provider<BuildMyOfferDisplayedData> buildMyOfferDisplayedDataProvider,
      Provider<BuildPaymentMeanDisplayedData> buildPaymentMeanDisplayedDataProvider) {
    this.userServiceProvider = userServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.localeProvider = localeProvider;
    this.nfcAvailabilityProvider = nfcAvailabilityProvider;
    this.buildMyOfferDisplayedDataProvider = buildMyOfferDisplayedDataProvider;
    this.buildPaymentMeanDisplayedDataProvider = buildPaymentMeanDisplayedDataProvider;
  }

  @Override
  public GetUserDataAndPreferences get() {
    // Providers are read in the same order as newInstance's parameters. Each get() may itself
    // construct an object, so one call here can also build both display-data builders.
    return newInstance(userServiceProvider.get(), subscriptionServiceProvider.get(), cardServiceProvider.get(), keyValueStorageProvider.get(), localeProvider.get(), nfcAvailabilityProvider.get(), buildMyOfferDisplayedDataProvider.get(), buildPaymentMeanDisplayedDataProvider.get());
  }

  public static GetUserDataAndPreferences_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<CardService> cardServiceProvider,
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Locale> localeProvider,
      Provider<NfcAvailability> nfcAvailabilityProvider,
      Provider<BuildMyOfferDisplayedData> buildMyOfferDisplayedDataProvider,
      Provider<BuildPaymentMeanDisplayedData> buildPaymentMeanDisplayedDataProvider) {
    return new GetUserDataAndPreferences_Factory(userServiceProvider, subscriptionServiceProvider, cardServiceProvider, keyValueStorageProvider, localeProvider, nfcAvailabilityProvider, buildMyOfferDisplayedDataProvider, buildPaymentMeanDisplayedDataProvider);
  }

  /**
   * Lets code that already holds every dependency build the use case directly, bypassing the
   * providers.
   */
  public static GetUserDataAndPreferences newInstance(UserService userService,
      SubscriptionService subscriptionService, CardService cardService,
      KeyValueStorage dataStore, Locale locale, NfcAvailability nfcAvailability,
      BuildMyOfferDisplayedData buildMyOfferDisplayedData,
      BuildPaymentMeanDisplayedData buildPaymentMeanDisplayedData) {
    return new GetUserDataAndPreferences(userService, subscriptionService, cardService, dataStore, locale, nfcAvailability, buildMyOfferDisplayedData, buildPaymentMeanDisplayedData);
  }
}
