/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() always returns true, because provide()
 * delegates to KeyModule.provide, which returns true.
 */
package com.welvetor.obbeza.feature.cgau.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cgau.CgauViewModelHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CgauViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CgauViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance stored in CgauViewModelHolder.factory instead of creating a new one.
    return CgauViewModelHolder.factory;
  }

  public static boolean provide() {
    return CgauViewModel_HiltModules.KeyModule.provide();
  }
}
