/*
 * Exposes KeyModule's constant key-set flag to Dagger as a Boolean factory. get() returns the
 * result of provide(), which delegates to SelectOfferViewModel_HiltModules.KeyModule.provide(), so
 * the value always comes from that module method.
 */
package com.welvetor.obbeza.feature.subscription.selectoffer.presentation;

import offers.SelectOfferViewModelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  // Returns the instance held in SelectOfferViewModelFactoryHolder.factory instead of allocating a factory.
  // This factory takes no dependencies.
  public static SelectOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectOfferViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return SelectOfferViewModel_HiltModules.KeyModule.provide();
  }
}
