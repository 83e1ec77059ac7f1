/*
 * Exposes SellaRelStep1ViewModel's key-set marker as a Factory<Boolean>. Both get() and provide()
 * return KeyModule.provide().
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step1;

import report.stationanomaly.StationAnomalyStep1KeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellaRelStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellaRelStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in StationAnomalyStep1KeyFactoryHolder.INSTANCE rather than
    // allocating a factory on each call.
    return StationAnomalyStep1KeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellaRelStep1ViewModel_HiltModules.KeyModule.provide();
  }
}
