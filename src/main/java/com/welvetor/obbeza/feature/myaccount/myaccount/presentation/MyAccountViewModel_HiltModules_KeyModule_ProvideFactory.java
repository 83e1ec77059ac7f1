/*
 * Supplies the key-set entry for MyAccountViewModel: get() and provide() both return
 * KeyModule.provide(), which is always true.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import action.MyAccountViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from a static field of MyAccountViewModelFactoryHolder instead
    // of building a new factory.
    return MyAccountViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return MyAccountViewModel_HiltModules.KeyModule.provide();
  }
}
