/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both
 * delegate to DamagedBikeStep2ViewModel_HiltModules.KeyModule.provide, so every call yields true.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step2;

import report.nav.DamagedBikeStep2KeyModuleFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DamagedBikeStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DamagedBikeStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object stored in DamagedBikeStep2KeyModuleFactoryHolder.INSTANCE rather than a
    // new factory, since this factory keeps no state.
    return DamagedBikeStep2KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DamagedBikeStep2ViewModel_HiltModules.KeyModule.provide();
  }
}
