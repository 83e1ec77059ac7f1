/*
 * Builds DormeDexViewModel.GetSavedData, the helper that wraps a SavedStateHandle, for injection
 * into DormeDexViewModel. get() asks the provider for a SavedStateHandle and passes it to
 * newInstance, which calls the constructor directly. create() just wraps a provider in a new
 * factory. No scope is declared, so each get() yields a new helper, though it may wrap the same
 * handle if the provider returns one.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation;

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
public final class DormeDexViewModel_GetSavedData_Factory implements Factory<DormeDexViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DormeDexViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DormeDexViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static DormeDexViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DormeDexViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static DormeDexViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new DormeDexViewModel.GetSavedData(savedStateHandle);
  }
}
