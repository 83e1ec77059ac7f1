/*
 * Supplies the key-set entry for ResetPasswordViewModel. get() boxes the result of
 * KeyModule.provide(), which always returns true, so the factory holds no state and every call
 * gives Boolean.TRUE.
 */
package com.welvetor.obbeza.feature.resetpassword.presentation;

import app.resetpassword.ResetPasswordFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance kept in ResetPasswordFactoryHolder instead of building one.
    return ResetPasswordFactoryHolder.factory;
  }

  public static boolean provide() {
    return ResetPasswordViewModel_HiltModules.KeyModule.provide();
  }
}
