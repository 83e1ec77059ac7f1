/*
 * Creates SearchViewModel.GetSavedData objects from a SavedStateHandle provider. get asks the
 * provider for a handle and passes it to newInstance, which runs the GetSavedData constructor.
 * create and the constructor only store the provider.
 */
package com.welvetor.obbeza.feature.search.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.welvetor.obbeza.feature.search.presentation.SearchViewModel.GetSavedData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_GetSavedData_Factory implements Factory<GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GetSavedData get() {
    // The handle is fetched on every call, so each GetSavedData gets whatever handle the provider
    // returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static SearchViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new GetSavedData(savedStateHandle);
  }
}
