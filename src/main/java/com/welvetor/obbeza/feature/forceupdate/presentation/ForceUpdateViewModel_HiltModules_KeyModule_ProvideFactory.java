/*
 * Wraps KeyModule's constant true key-set entry in a Boolean factory. get() boxes the result of
 * provide(), which delegates to KeyModule.provide(). create() returns the factory field of
 * ForceUpdateViewModelFactoryHolder rather than building a new instance. This factory holds no
 * fields, so instances are interchangeable.
 */
package com.welvetor.obbeza.feature.forceupdate.presentation;

import app.uiactions.ForceUpdateViewModelFactoryHolder;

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
public final class ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForceUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ForceUpdateViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return ForceUpdateViewModel_HiltModules.KeyModule.provide();
  }
}
