/*
 * Provides SellaRelStep2ViewModel's key-set marker as a Factory<Boolean>. Both get() and provide()
 * forward to KeyModule.provide().
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2;

import app.reportfactory.SellaRelFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellaRelStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellaRelStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the shared instance kept in SellaRelFactoryHolder.factory instead of constructing
    // one.
    return SellaRelFactoryHolder.factory;
  }

  public static boolean provide() {
    return SellaRelStep2ViewModel_HiltModules.KeyModule.provide();
  }
}
