/*
 * Exposes the true key-set marker from KeyModule as a Factory<Boolean>. Both get() and the static
 * provide() return KeyModule.provide().
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3;

import report.damagedbike.DamagedBikeStep3KeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DamagedBikeStep3ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DamagedBikeStep3ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in DamagedBikeStep3KeyFactoryHolder.INSTANCE instead of building a
    // new one. This works because the factory has no fields.
    return DamagedBikeStep3KeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return DamagedBikeStep3ViewModel_HiltModules.KeyModule.provide();
  }
}
