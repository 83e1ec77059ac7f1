/*
 * Supplies the KeyModule key-set flag to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.home.modifypassword.presentation;

import app.lambdas3.ModifyPasswordKeyFactoryHolder;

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
public final class ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance from ModifyPasswordKeyFactoryHolder instead of building a new
    // factory, which works because this factory has no fields.
    return ModifyPasswordKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyPasswordViewModel_HiltModules.KeyModule.provide();
  }
}
