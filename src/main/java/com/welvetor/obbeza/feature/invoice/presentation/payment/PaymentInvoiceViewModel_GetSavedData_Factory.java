/*
 * Supplies PaymentInvoiceViewModel.GetSavedData objects, each wrapping a SavedStateHandle taken
 * from the injected provider. create stores the provider, get asks it for a handle on each call,
 * and newInstance is the single place the GetSavedData constructor runs.
 */
package com.welvetor.obbeza.feature.invoice.presentation.payment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentInvoiceViewModel_GetSavedData_Factory implements Factory<PaymentInvoiceViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> handleProvider;

  public PaymentInvoiceViewModel_GetSavedData_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public PaymentInvoiceViewModel.GetSavedData get() {
    // Builds a new GetSavedData on every call, and this factory caches nothing.
    return newInstance(handleProvider.get());
  }

  public static PaymentInvoiceViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new PaymentInvoiceViewModel_GetSavedData_Factory(handleProvider);
  }

  public static PaymentInvoiceViewModel.GetSavedData newInstance(SavedStateHandle handle) {
    return new PaymentInvoiceViewModel.GetSavedData(handle);
  }
}
