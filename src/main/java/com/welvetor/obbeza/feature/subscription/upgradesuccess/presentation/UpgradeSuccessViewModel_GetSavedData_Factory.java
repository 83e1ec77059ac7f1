/*
 * Creates UpgradeSuccessViewModel.GetSavedData objects, each wrapping the SavedStateHandle the
 * graph supplies. create stores the provider, and get resolves a handle on every call and passes
 * it to newInstance. newInstance runs the GetSavedData constructor and can be called directly with
 * a handle already in hand.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation;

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
public final class UpgradeSuccessViewModel_GetSavedData_Factory implements Factory<UpgradeSuccessViewModel.GetSavedData> {
  // Resolved on each get call, so each GetSavedData receives the handle the current scope supplies
  // at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public UpgradeSuccessViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UpgradeSuccessViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static UpgradeSuccessViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UpgradeSuccessViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static UpgradeSuccessViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new UpgradeSuccessViewModel.GetSavedData(savedStateHandle);
  }
}
