/*
 * Dagger factory that builds RenraRoStep2ViewModel.GetSavedData around a SavedStateHandle. Each
 * get call reads the handle from its provider and passes it to newInstance. Because nothing is
 * cached, every call yields a new wrapper over the handle supplied at that moment.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenraRoStep2ViewModel_GetSavedData_Factory implements Factory<RenraRoStep2ViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RenraRoStep2ViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RenraRoStep2ViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static creation path that does the same as the public constructor and stores only the
   * provider.
   */
  public static RenraRoStep2ViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RenraRoStep2ViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  /**
   * Construction path for callers that already have a SavedStateHandle in hand.
   */
  public static RenraRoStep2ViewModel.GetSavedData newInstance(
      SavedStateHandle savedStateHandle) {
    return new RenraRoStep2ViewModel.GetSavedData(savedStateHandle);
  }
}
