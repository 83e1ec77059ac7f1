/*
 * Creates SelectOfferViewModel.GetSavedData objects for Dagger by wrapping the SavedStateHandle
 * taken from the stored provider. get() reads the provider once per call and hands the handle to
 * newInstance(), the constructor call that can also be used directly; create() only stores the
 * provider.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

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
    "rawtypes"
})
public final class SelectOfferViewModel_GetSavedData_Factory implements Factory<SelectOfferViewModel.GetSavedData> {
  public final Provider handleProvider;

  public SelectOfferViewModel_GetSavedData_Factory(Provider handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public SelectOfferViewModel.GetSavedData get() {
    // A provider result that is not a SavedStateHandle fails at this cast.
    return newInstance((SavedStateHandle) handleProvider.get());
  }

  public static SelectOfferViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new SelectOfferViewModel_GetSavedData_Factory(handleProvider);
  }

  public static SelectOfferViewModel.GetSavedData newInstance(SavedStateHandle handle) {
    return new SelectOfferViewModel.GetSavedData(handle);
  }
}
