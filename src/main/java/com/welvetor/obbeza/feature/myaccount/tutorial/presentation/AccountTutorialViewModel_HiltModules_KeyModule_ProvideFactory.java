/*
 * Provides the Boolean marker for the KeyModule map entry. get() and the static provide() both
 * delegate to AccountTutorialViewModel_HiltModules.KeyModule.provide(), which returns true.
 * Because this factory holds no state, create() returns the shared InstanceHolder instance instead
 * of making a new factory.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import instances.InstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountTutorialViewModel_HiltModules.KeyModule.provide();
  }
}
