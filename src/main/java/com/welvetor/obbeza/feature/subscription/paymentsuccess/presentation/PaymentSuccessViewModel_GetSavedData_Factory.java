/*
 * Supplies PaymentSuccessViewModel.GetSavedData helpers for injection, each wrapping the
 * SavedStateHandle read from the stored provider when get runs.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation;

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
public final class PaymentSuccessViewModel_GetSavedData_Factory implements Factory<PaymentSuccessViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentSuccessViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentSuccessViewModel.GetSavedData get() {
    // Each call makes a new helper. Helpers share a handle only when the provider returns the same
    // SavedStateHandle object.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PaymentSuccessViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentSuccessViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  // Static, so a helper can be built directly from a handle without going through a provider.
  public static PaymentSuccessViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new PaymentSuccessViewModel.GetSavedData(savedStateHandle);
  }
}
