/*
 * Builds OfferDetailViewModel.GetSavedData, the helper around a SavedStateHandle that
 * OfferDetailViewModel_Factory injects. get() fetches a handle from the provider on each call and
 * hands it to newInstance, which calls the constructor. create() wraps a provider in a new
 * factory. No scope is declared, so each get() yields a new helper even when the provider returns
 * the same handle.
 */
package com.welvetor.obbeza.feature.subscription.offerdetail.presentation;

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
public final class OfferDetailViewModel_GetSavedData_Factory implements Factory<OfferDetailViewModel.GetSavedData> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferDetailViewModel_GetSavedData_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferDetailViewModel.GetSavedData get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static OfferDetailViewModel_GetSavedData_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferDetailViewModel_GetSavedData_Factory(savedStateHandleProvider);
  }

  public static OfferDetailViewModel.GetSavedData newInstance(SavedStateHandle savedStateHandle) {
    return new OfferDetailViewModel.GetSavedData(savedStateHandle);
  }
}
