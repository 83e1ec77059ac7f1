/*
 * Builds SellaRelStep3ViewModel.GetSavedData objects for Dagger from a single SavedStateHandle
 * provider. create() wraps the provider, get() resolves the handle, and newInstance() passes it
 * straight to the constructor.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3;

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
public final class SellaRelStep3ViewModel_GetSavedData_Factory implements Factory<SellaRelStep3ViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SellaRelStep3ViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SellaRelStep3ViewModel.GetSavedData get() {
    // Each call asks the provider again, so every GetSavedData built here wraps the handle the
    // provider yields at that moment rather than a cached one.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SellaRelStep3ViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SellaRelStep3ViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static SellaRelStep3ViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    // Callers that already hold a handle can use this directly and bypass the provider entirely.
    return new SellaRelStep3ViewModel.GetSavedData(savedStateHandle);
  }
}
