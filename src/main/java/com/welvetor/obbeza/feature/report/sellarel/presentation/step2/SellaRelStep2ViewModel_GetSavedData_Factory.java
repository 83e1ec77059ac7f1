/*
 * Builds SellaRelStep2ViewModel.GetSavedData from a provider of SavedStateHandle. get() fetches a
 * handle, and newInstance passes it to the GetSavedData constructor. A fresh helper is made on
 * each call.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellaRelStep2ViewModel_GetSavedData_Factory implements Factory<SellaRelStep2ViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> handleProvider;

  public SellaRelStep2ViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public SellaRelStep2ViewModel.GetSavedData get() {
    // The handle is fetched per call, so each helper wraps whichever handle the provider supplies
    // at that moment.
    return newInstance(handleProvider.get());
  }

  public static SellaRelStep2ViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new SellaRelStep2ViewModel_GetSavedData_Factory(handleProvider);
  }

  public static SellaRelStep2ViewModel.GetSavedData newInstance(SavedStateHandle handle) {
    return new SellaRelStep2ViewModel.GetSavedData(handle);
  }
}
