/*
 * Supplies, as a Dagger factory, the Boolean that the ModifyUserViewModel key module provides
 * under the HiltViewModelMap key-set qualifier. The instance get() and the static provide() both
 * end in KeyModule.provide().
 */
package com.welvetor.obbeza.feature.modifyuser.presentation;

import app.modifyuser.ModifyUserModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Shared factory instance kept by the holder class.
  public static ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No factory is built here; every call returns that same field.
    return ModifyUserModules.factory;
  }

  public static boolean provide() {
    return ModifyUserViewModel_HiltModules.KeyModule.provide();
  }
}
