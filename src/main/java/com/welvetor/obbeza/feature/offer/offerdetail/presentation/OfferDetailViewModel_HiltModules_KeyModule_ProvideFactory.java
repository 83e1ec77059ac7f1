/*
 * Exposes KeyModule's constant true as a Factory<Boolean> qualified with HiltViewModelMap.KeySet.
 * The factory has no fields, so create returns the shared InstanceHolder.INSTANCE instead of
 * allocating a new one. Both get and the static provide delegate to KeyModule.provide.
 */
package com.welvetor.obbeza.feature.offer.offerdetail.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.InstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfferDetailViewModel_HiltModules.KeyModule.provide();
  }
}
