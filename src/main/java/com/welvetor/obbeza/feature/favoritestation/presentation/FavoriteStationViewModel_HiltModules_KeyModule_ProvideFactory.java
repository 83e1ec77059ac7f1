/*
 * Exposes KeyModule's constant true key-set entry as a Boolean factory. get() boxes the value from
 * provide(), which delegates to KeyModule.provide(). create() returns the INSTANCE field of
 * FavoriteStationKeyModuleFactoryHolder instead of constructing a factory. This factory has no
 * fields, so any instance of it behaves the same.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation;

import app.compose.callbacks.FavoriteStationKeyModuleFactoryHolder;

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
public final class FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FavoriteStationKeyModuleFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteStationViewModel_HiltModules.KeyModule.provide();
  }
}
