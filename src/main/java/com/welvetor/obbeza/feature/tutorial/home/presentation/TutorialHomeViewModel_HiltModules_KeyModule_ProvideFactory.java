/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. Both get() and the static provide()
 * forward to the module method, so every value is true. The qualifier metadata ties this binding
 * to HiltViewModelMap.KeySet.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation;

import factories.TutorialHomeKeyModuleFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to meet the Factory<Boolean> return type.
    return provide();
  }

  public static TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return TutorialHomeKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TutorialHomeViewModel_HiltModules.KeyModule.provide();
  }
}
