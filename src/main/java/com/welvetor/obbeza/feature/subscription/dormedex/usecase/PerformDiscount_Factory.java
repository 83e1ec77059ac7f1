/*
 * Supplies PerformDiscount objects for injection from a subscription service provider and a locale
 * provider. The constructor and create only store the two providers. The work happens in get,
 * which reads both providers and hands the values to newInstance.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.usecase;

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
public final class PerformDiscount_Factory implements Factory<PerformDiscount> {
  public final Provider<SubscriptionService> subscriptionServiceProvider;

  public final Provider<Locale> localeProvider;

  public PerformDiscount_Factory(Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<Locale> localeProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PerformDiscount get() {
    // A new PerformDiscount is built on every call, with the locale read at that moment. If the
    // locale provider's value changes, later instances get the new locale while earlier ones keep
    // the old one.
    return newInstance(subscriptionServiceProvider.get(), localeProvider.get());
  }

  public static PerformDiscount_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Locale> localeProvider) {
    return new PerformDiscount_Factory(subscriptionServiceProvider, localeProvider);
  }

  public static PerformDiscount newInstance(SubscriptionService subscriptionService, Locale locale) {
    return new PerformDiscount(subscriptionService, locale);
  }
}
