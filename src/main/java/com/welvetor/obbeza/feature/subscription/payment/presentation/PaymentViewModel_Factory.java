/*
 * Builds PaymentViewModel objects for injection from four providers: a
 * PaymentViewModel.GetSavedData helper, the offer service, the payment service and the locale. The
 * constructor and create only store the providers. get reads each provider and passes the values,
 * in that order, to newInstance, which calls the PaymentViewModel constructor.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation;

import com.welvetor.obbeza.feature.offer.service.OfferService;
import com.welvetor.obbeza.feature.payment.service.PaymentService;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  // A PaymentViewModel_GetSavedData_Factory can supply this provider; it builds the helper from a
  // SavedStateHandle.
  public final Provider<PaymentViewModel.GetSavedData> getSavedDataProvider;

  public final Provider<OfferService> offerServiceProvider;

  public final Provider<PaymentService> paymentServiceProvider;

  public final Provider<Locale> localeProvider;

  public PaymentViewModel_Factory(Provider<PaymentViewModel.GetSavedData> getSavedDataProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Locale> localeProvider) {
    this.getSavedDataProvider = getSavedDataProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call reads every provider once and builds a new view model. No value is cached here, so
    // how long a view model lives, and who shares it, is decided by whoever holds this factory.
    return newInstance(getSavedDataProvider.get(), offerServiceProvider.get(), paymentServiceProvider.get(), localeProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentViewModel.GetSavedData> getSavedDataProvider,
      Provider<OfferService> offerServiceProvider,
      Provider<PaymentService> paymentServiceProvider, Provider<Locale> localeProvider) {
    return new PaymentViewModel_Factory(getSavedDataProvider, offerServiceProvider, paymentServiceProvider, localeProvider);
  }

  public static PaymentViewModel newInstance(PaymentViewModel.GetSavedData getSavedData,
      OfferService offerService, PaymentService paymentService, Locale locale) {
    return new PaymentViewModel(getSavedData, offerService, paymentService, locale);
  }
}
