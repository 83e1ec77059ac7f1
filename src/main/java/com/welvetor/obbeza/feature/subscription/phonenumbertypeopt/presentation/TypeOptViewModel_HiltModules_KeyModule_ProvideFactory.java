/*
 * Supplies the Boolean entry for TypeOptViewModel in Hilt's view model key set. get and provide
 * both forward to KeyModule.provide, so every call yields true.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation;

import app.lambdas.screen.TypeOptViewModelKeyModuleFactoryHolder;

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
public final class TypeOptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean here.
    return provide();
  }

  public static TypeOptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is built here; every caller receives the INSTANCE held by
    // TypeOptViewModelKeyModuleFactoryHolder.
    return TypeOptViewModelKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return TypeOptViewModel_HiltModules.KeyModule.provide();
  }
}
