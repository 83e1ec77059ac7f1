/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>, so the key-set entry for
 * SellaRelStep3ViewModel resolves to true.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3;

import zalsario.SellaRelStep3KeyModuleFactoryHolder;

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
public final class SellaRelStep3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellaRelStep3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance kept in SellaRelStep3KeyModuleFactoryHolder.INSTANCE instead of
    // building a new factory, so all callers share whatever object that field holds.
    return SellaRelStep3KeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellaRelStep3ViewModel_HiltModules.KeyModule.provide();
  }
}
