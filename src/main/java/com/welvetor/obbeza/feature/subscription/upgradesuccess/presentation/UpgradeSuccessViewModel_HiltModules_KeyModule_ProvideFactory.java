/*
 * Supplies the boolean key-set entry for UpgradeSuccessViewModel by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation;

import app.upgradesuccess.UpgradeSuccessKeyFactoryHolder;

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
public final class UpgradeSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the true from provide into a Boolean so it fits the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns whatever object UpgradeSuccessKeyFactoryHolder.INSTANCE holds at call time rather than
  // constructing a new factory.
  public static UpgradeSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return UpgradeSuccessKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpgradeSuccessViewModel_HiltModules.KeyModule.provide();
  }
}
