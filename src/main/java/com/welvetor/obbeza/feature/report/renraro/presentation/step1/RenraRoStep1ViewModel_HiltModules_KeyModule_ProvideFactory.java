/*
 * Dagger factory for the KeyModule key-set entry. Both get and provide delegate to
 * KeyModule.provide, which always returns true.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step1;

import renraro.step1.FactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenraRoStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the instance held in the static provideFactory field of FactoryHolder rather than
   * allocating a new factory.
   */
  public static RenraRoStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return RenraRoStep1ViewModel_HiltModules.KeyModule.provide();
  }
}
