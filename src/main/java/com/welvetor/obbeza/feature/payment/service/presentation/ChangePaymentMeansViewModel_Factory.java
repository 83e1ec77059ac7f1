/*
 * Supplies ChangePaymentMeansViewModel with its single PaymentService dependency. get() asks the
 * stored provider for a service and hands it to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get() builds a new view model, and newInstance can also
 * be called directly with a PaymentService already in hand.
 */
package com.welvetor.obbeza.feature.payment.service.presentation;

import com.welvetor.obbeza.feature.payment.service.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePaymentMeansViewModel_Factory implements Factory<ChangePaymentMeansViewModel> {
  public final Provider<PaymentService> paymentServiceProvider;

  public ChangePaymentMeansViewModel_Factory(Provider<PaymentService> paymentServiceProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public ChangePaymentMeansViewModel get() {
    return newInstance(paymentServiceProvider.get());
  }

  public static ChangePaymentMeansViewModel_Factory create(
      Provider<PaymentService> paymentServiceProvider) {
    return new ChangePaymentMeansViewModel_Factory(paymentServiceProvider);
  }

  public static ChangePaymentMeansViewModel newInstance(PaymentService paymentService) {
    return new ChangePaymentMeansViewModel(paymentService);
  }
}
