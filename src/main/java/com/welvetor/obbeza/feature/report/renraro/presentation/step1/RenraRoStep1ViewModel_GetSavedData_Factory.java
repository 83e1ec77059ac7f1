/*
 * Dagger factory that builds RenraRoStep1ViewModel.GetSavedData around a SavedStateHandle. Each
 * get call fetches the handle from its provider and passes it to newInstance. As a result, every
 * call wraps whatever handle the provider supplies at that moment in a new GetSavedData.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenraRoStep1ViewModel_GetSavedData_Factory implements Factory<RenraRoStep1ViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RenraRoStep1ViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RenraRoStep1ViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor and caches nothing.
   */
  public static RenraRoStep1ViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RenraRoStep1ViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already hold a SavedStateHandle.
   */
  public static RenraRoStep1ViewModel.GetSavedData newInstance(
      SavedStateHandle savedStateHandle) {
    return new RenraRoStep1ViewModel.GetSavedData(savedStateHandle);
  }
}
