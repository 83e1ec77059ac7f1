/*
 * Supplies the key-set entry for DormeDexViewModel. get() and provide() both delegate to
 * KeyModule.provide(), which always returns true, so only the map key carries meaning. create()
 * returns HiltKeySetProvideHolder.INSTANCE instead of allocating a factory, which works because
 * this class has no fields.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.dormedex.HiltKeySetProvideHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DormeDexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DormeDexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return HiltKeySetProvideHolder.INSTANCE;
  }

  public static boolean provide() {
    return DormeDexViewModel_HiltModules.KeyModule.provide();
  }
}
