/*
 * Assembles an OfferDetailViewModel from seven collaborators: an offer-id reader, an offer-detail
 * builder, offer and discount lookups, the subscription service, a Locale and a Logger. create
 * stores one provider per collaborator. get resolves the providers in constructor order and
 * forwards the results to newInstance, which is the only place the constructor is called. The
 * BindsModule in OfferDetailViewModel_HiltModules puts OfferDetailViewModel into the ViewModel
 * map, and the graph satisfies that binding through this factory.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation;

import com.welvetor.obbeza.core.common.logger.Logger;
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail;
import com.welvetor.obbeza.feature.offer.usecase.GetDiscountType;
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment;
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

/**
 * Unscoped: every get() builds a new OfferDetailViewModel and queries all seven providers again, so
 * nothing is shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailViewModel_Factory implements Factory<OfferDetailViewModel> {
  // GetOfferId is built by OfferDetailViewModel_GetOfferId_Factory from a SavedStateHandle, so the
  // ViewModel reaches its saved state through this provider rather than taking the handle
  // directly.
  public final Provider<OfferDetailViewModel.GetOfferId> getOfferIdProvider;

  public final Provider<BuildOfferDetail> buildOfferDetailProvider;

  public final Provider<GetOfferWithOfferPayment> getOfferWithOfferPaymentProvider;

  public final Provider<GetDiscountType> getDiscountTypeProvider;

  public final Provider<SubscriptionService> subscriptionServiceProvider;

  // The Locale comes from the graph rather than from the platform default, and BuildOfferDetail
  // takes a Locale the same way.
  public final Provider<Locale> localeProvider;

  public final Provider<Logger> loggerProvider;

  public OfferDetailViewModel_Factory(
      Provider<OfferDetailViewModel.GetOfferId> getOfferIdProvider,
      Provider<BuildOfferDetail> buildOfferDetailProvider,
      Provider<GetOfferWithOfferPayment> getOfferWithOfferPaymentProvider,
      Provider<GetDiscountType> getDiscountTypeProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    this.getOfferIdProvider = getOfferIdProvider;
    this.buildOfferDetailProvider = buildOfferDetailProvider;
    this.getOfferWithOfferPaymentProvider = getOfferWithOfferPaymentProvider;
    this.getDiscountTypeProvider = getDiscountTypeProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.localeProvider = localeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OfferDetailViewModel get() {
    // All seven parameter types differ, so putting these arguments in the wrong order causes a
    // compile error rather than silently miswiring the ViewModel.
    return newInstance(getOfferIdProvider.get(), buildOfferDetailProvider.get(), getOfferWithOfferPaymentProvider.get(), getDiscountTypeProvider.get(), subscriptionServiceProvider.get(), localeProvider.get(), loggerProvider.get());
  }

  public static OfferDetailViewModel_Factory create(
      Provider<OfferDetailViewModel.GetOfferId> getOfferIdProvider,
      Provider<BuildOfferDetail> buildOfferDetailProvider,
      Provider<GetOfferWithOfferPayment> getOfferWithOfferPaymentProvider,
      Provider<GetDiscountType> getDiscountTypeProvider,
      Provider<SubscriptionService> subscriptionServiceProvider, Provider<Locale> localeProvider,
      Provider<Logger> loggerProvider) {
    return new OfferDetailViewModel_Factory(getOfferIdProvider, buildOfferDetailProvider, getOfferWithOfferPaymentProvider, getDiscountTypeProvider, subscriptionServiceProvider, localeProvider, loggerProvider);
  }

  // Lets a caller that already holds all seven objects build the ViewModel without going through
  // any providers.
  public static OfferDetailViewModel newInstance(OfferDetailViewModel.GetOfferId getOfferId,
      BuildOfferDetail buildOfferDetail, GetOfferWithOfferPayment getOfferWithOfferPayment,
      GetDiscountType getDiscountType, SubscriptionService subscriptionService, Locale locale,
      Logger logger) {
    return new OfferDetailViewModel(getOfferId, buildOfferDetail, getOfferWithOfferPayment, getDiscountType, subscriptionService, locale, logger);
  }
}
