/*
 * Supplies the boolean key-set entry for SelectUnlockMeanViewModel by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation;

import app.subscription.ui.SelectUnlockMeanFactoryHolder;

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
public final class SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the true from provide into a Boolean so it fits the Factory interface.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns whatever object SelectUnlockMeanFactoryHolder.instance holds at call time rather than
  // constructing a new factory.
  public static SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SelectUnlockMeanFactoryHolder.instance;
  }

  public static boolean provide() {
    return SelectUnlockMeanViewModel_HiltModules.KeyModule.provide();
  }
}
