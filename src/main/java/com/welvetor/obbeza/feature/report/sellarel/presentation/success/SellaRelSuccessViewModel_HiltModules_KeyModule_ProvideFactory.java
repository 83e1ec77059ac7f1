/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the key-set entry for
 * SellaRelSuccessViewModel resolves to true.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.success;

import app.sellarel.factory.SellaRelSuccessFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellaRelSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellaRelSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object stored in SellaRelSuccessFactories.sellaRelSuccessViewModelFactory
    // instead of constructing one; that field must have this factory's type for the return to
    // compile.
    return SellaRelSuccessFactories.sellaRelSuccessViewModelFactory;
  }

  public static boolean provide() {
    return SellaRelSuccessViewModel_HiltModules.KeyModule.provide();
  }
}
