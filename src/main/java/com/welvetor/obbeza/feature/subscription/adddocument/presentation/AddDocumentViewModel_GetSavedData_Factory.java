/*
 * Builds AddDocumentViewModel.GetSavedData, the nested type that wraps a SavedStateHandle, so the
 * view model factory can request it like any other dependency. get() resolves the handle provider
 * and forwards the handle to newInstance, while create() only stores the provider.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddDocumentViewModel_GetSavedData_Factory implements Factory<AddDocumentViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddDocumentViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddDocumentViewModel.GetSavedData get() {
    // The handle is read from the provider on each call, so each GetSavedData wraps whatever
    // handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AddDocumentViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddDocumentViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static AddDocumentViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new AddDocumentViewModel.GetSavedData(savedStateHandle);
  }
}
