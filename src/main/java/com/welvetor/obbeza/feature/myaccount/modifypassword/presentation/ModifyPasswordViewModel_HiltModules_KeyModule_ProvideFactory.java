/*
 * Supplies the key-set entry for ModifyPasswordViewModel: get() and provide() both return the
 * constant from KeyModule.provide(), which is true.
 */
package com.welvetor.obbeza.feature.myaccount.modifypassword.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.modifypassword.ModifyPasswordFactoryHolder;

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
    // No factory is built here; the instance comes from a static field of
    // ModifyPasswordFactoryHolder, so every caller gets that same object.
    return ModifyPasswordFactoryHolder.modifyPasswordViewModelFactory;
  }

  public static boolean provide() {
    return ModifyPasswordViewModel_HiltModules.KeyModule.provide();
  }
}
