/*
 * Dagger factory for the step-two KeyModule key-set entry. Both get and provide forward to
 * KeyModule.provide, which always returns true.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2;

import app.renraro.Step2KeyModuleProvideFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenraRoStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the factory kept in the static factory field of Step2KeyModuleProvideFactoryHolder
   * instead of creating one.
   */
  public static RenraRoStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return Step2KeyModuleProvideFactoryHolder.factory;
  }

  public static boolean provide() {
    return RenraRoStep2ViewModel_HiltModules.KeyModule.provide();
  }
}
