/*
 * Builds PaymentInvoiceViewModel objects from two providers, one for the GetSavedData helper and
 * one for PaymentService. Callers use create once to capture the providers, then call get for each
 * view model they need. get pulls a value from each provider and passes both to newInstance, which
 * is the single place the constructor runs.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment;

import com.welvetor.obbeza.feature.payment.service.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentInvoiceViewModel_Factory implements Factory<PaymentInvoiceViewModel> {
  public final Provider<PaymentInvoiceViewModel.GetSavedData> savedDataProvider;

  public final Provider<PaymentService> serviceProvider;

  public PaymentInvoiceViewModel_Factory(
      Provider<PaymentInvoiceViewModel.GetSavedData> savedDataProvider,
      Provider<PaymentService> serviceProvider) {
    this.savedDataProvider = savedDataProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentInvoiceViewModel get() {
    // Saved data is fetched before the service, matching the constructor's argument order. Both
    // providers are asked again on each call, so whether instances are shared depends on them.
    return newInstance(savedDataProvider.get(), serviceProvider.get());
  }

  public static PaymentInvoiceViewModel_Factory create(
      Provider<PaymentInvoiceViewModel.GetSavedData> savedDataProvider,
      Provider<PaymentService> serviceProvider) {
    return new PaymentInvoiceViewModel_Factory(savedDataProvider, serviceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static PaymentInvoiceViewModel newInstance(PaymentInvoiceViewModel.GetSavedData savedData,
      PaymentService service) {
    return new PaymentInvoiceViewModel(savedData, service);
  }
}
