/*
 * Builds OfferDetailViewModel.GetOfferId objects from a SavedStateHandle. create wraps the
 * handle's provider, get resolves it on each call, and newInstance passes the handle to the nested
 * class's constructor. The scope metadata is empty, so every get() yields a separate GetOfferId.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation;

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
public final class OfferDetailViewModel_GetOfferId_Factory implements Factory<OfferDetailViewModel.GetOfferId> {
  // The handle is resolved on each call to get, so each GetOfferId is tied to whichever
  // SavedStateHandle the current component supplies.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OfferDetailViewModel_GetOfferId_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OfferDetailViewModel.GetOfferId get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static OfferDetailViewModel_GetOfferId_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OfferDetailViewModel_GetOfferId_Factory(savedStateHandleProvider);
  }

  public static OfferDetailViewModel.GetOfferId newInstance(SavedStateHandle savedStateHandle) {
    return new OfferDetailViewModel.GetOfferId(savedStateHandle);
  }
}
