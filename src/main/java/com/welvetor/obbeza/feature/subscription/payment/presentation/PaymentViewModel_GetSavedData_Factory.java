/*
 * Supplies PaymentViewModel.GetSavedData helpers for injection, each wrapping the SavedStateHandle
 * read from the stored provider at the time get is called.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation;

import androidx.lifecycle.SavedStateHandle;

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
public final class PaymentViewModel_GetSavedData_Factory implements Factory<PaymentViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_GetSavedData_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel.GetSavedData get() {
    // Each call makes a fresh helper. Two helpers share a handle only if the provider returns the
    // same SavedStateHandle object both times.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PaymentViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  // Static, so a helper can be built straight from a handle without any provider.
  public static PaymentViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new PaymentViewModel.GetSavedData(savedStateHandle);
  }
}
