/*
 * Creates SelectUnlockMeanViewModel.GetSavedData objects from the SavedStateHandle supplied by the
 * graph. create wraps a provider once. get reads a handle from it on every call and hands it to
 * newInstance, which runs the GetSavedData constructor.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectUnlockMeanViewModel_GetSavedData_Factory implements Factory<SelectUnlockMeanViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectUnlockMeanViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // The handle is taken from the provider at call time, so each GetSavedData wraps whatever handle
  // the current scope supplies, not one captured when the factory was made.
  @Override
  public SelectUnlockMeanViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectUnlockMeanViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectUnlockMeanViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static SelectUnlockMeanViewModel.GetSavedData newInstance(
      SavedStateHandle savedStateHandle) {
    return new SelectUnlockMeanViewModel.GetSavedData(savedStateHandle);
  }
}
