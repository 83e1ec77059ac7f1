/*
 * Supplies RegularizeInvoiceViewModel.GetSavedData objects, each wrapping a SavedStateHandle taken
 * from the injected provider. create stores the provider, get asks it for a handle on each call,
 * and newInstance is the single place the GetSavedData constructor runs.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularizeInvoiceViewModel_GetSavedData_Factory implements Factory<RegularizeInvoiceViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> handleProvider;

  public RegularizeInvoiceViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public RegularizeInvoiceViewModel.GetSavedData get() {
    // Builds a new GetSavedData on every call, and this factory caches nothing, so each result
    // wraps whatever handle the provider returns.
    return newInstance(handleProvider.get());
  }

  public static RegularizeInvoiceViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new RegularizeInvoiceViewModel_GetSavedData_Factory(handleProvider);
  }

  public static RegularizeInvoiceViewModel.GetSavedData newInstance(SavedStateHandle handle) {
    return new RegularizeInvoiceViewModel.GetSavedData(handle);
  }
}
