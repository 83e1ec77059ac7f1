/*
 * Builds CgauViewModel.GetSavedData from a SavedStateHandle. Each get() resolves the handle and
 * constructs a new wrapper, so the wrapper holds whatever SavedStateHandle the provider returns at
 * that moment. The binding is unscoped.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CgauViewModel_GetSavedData_Factory implements Factory<CgauViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CgauViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CgauViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CgauViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CgauViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  /**
   * Wraps the given handle without inspecting it; a null handle is passed to the constructor
   * unchanged.
   */
  public static CgauViewModel.GetSavedData newInstance(SavedStateHandle savedState) {
    return new CgauViewModel.GetSavedData(savedState);
  }
}
